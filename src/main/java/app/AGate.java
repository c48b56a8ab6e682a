/*
 * Three small helpers: the empty value list, a fixed prefix rebuilt by MainHelper.decodeShorts,
 * and the leading slice of a string.
 */
package app;

import app.script.MainHelper;
import app.shell.CallFrame;
import app.shell.LuaValue;

public class AGate {
	public static CallFrame none() {
		return LuaValue.NONE;
	}

	public static String tracePrefix() {
		return MainHelper.decodeShorts(new short[] {(short) 17200, (short) 17208}, 0, 2, 17168);
	}

	public static CharSequence toCharSequence(String s, int end) {
		// A negative end means the whole string. For example, on "abcd" an end of -1 gives "abcd"
		// and an end of 2 gives "ab".
		return s.subSequence(0, end < 0 ? s.length() : end);
	}
}
