/*
 * Returns fixed flags of 1, reads an optional int from a value, and decodes one fixed text through
 * MainHelper.
 */
package app.util;

import app.shell.LuaValue;
import app.script.MainHelper;

public class StringDecoderB {
	public static int guardValue() {
		return 1;
	}

	public static int optInt(LuaValue v, int d) {
		// d is the fallback value handed to optint.
		return v.optint(d);
	}

	public static int flag() {
		return 1;
	}

	public static String keyValue() {
		return MainHelper.decodeShorts(new short[] {(short) 5873, (short) 5856, (short) 5858, (short) 5866, (short) 5856, (short) 5862, (short) 5860}, 0, 7, 5761);
	}
}
