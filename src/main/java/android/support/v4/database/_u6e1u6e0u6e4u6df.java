/*
 * Value helpers: converting any object to text, a fixed eight-short string rebuilt by
 * MainHelper.decodeShorts, a Lua nil test, and a constant -1.
 */
package android.support.v4.database;

import app.script.MainHelper;
import app.shell.LuaValue;

public class _u6e1u6e0u6e4u6df {
	public static String _۟ۧ۠ۡۦ(Object o) {
		// String.valueOf(Object) returns "null" for a null argument, so this method never returns
		// null.
		return String.valueOf(o);
	}

	public static String _۟ۧۥۦۡ() {
		return MainHelper.decodeShorts(new short[] {(short) 15693, (short) 15681, (short) 15618, (short) 15630, (short) 15621, (short) 15620, (short) 15707, (short) 15681}, 0, 8, 15713);
	}

	public static boolean ۥۣ۟ۦ(LuaValue value) {
		return value.isnil();
	}

	public static int _۟۟ۡ() {
		return -1;
	}

}
