package app.util;

import app.shell.CallFrame;
import app.script.MainHelper;

public class ShellHelper {
	public static String suffix() {
		return MainHelper.decodeShorts(new short[] {}, 0, 0, 6577);
	}

	public static int count(CallFrame frame, int i, int def) {
		return frame.optint(i, def);
	}

}
