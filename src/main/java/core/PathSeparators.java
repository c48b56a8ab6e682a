package core;

import app.script.MainHelper;

public class PathSeparators {
	public static String getSeparator() {
		return MainHelper.decodeShorts(new short[] {(short) 15339, (short) 15345}, 0, 2, 15313);
	}

}
