package app.util;

import app.script.MainHelper;

public class ShellHelper {
	public static String suffix() {
		return MainHelper.decodeShorts(new short[] {}, 0, 0, 6577);
	}
}
