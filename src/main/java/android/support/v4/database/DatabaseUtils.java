/*
 * Small value helpers: a Lua nil test, String.valueOf on a String, and a default text rebuilt from
 * two shorts by MainHelper.decodeShorts.
 */
package android.support.v4.database;

import app.shell.LuaValue;
import app.script.MainHelper;

public class DatabaseUtils {
	public static boolean isNil(LuaValue v) {
		return v.isnil();
	}

	public static String valueOf(String s) {
		// The call resolves to String.valueOf(Object), so a null s gives the text "null" instead
		// of null.
		return String.valueOf(s);
	}

	public static CharSequence getDefault() {
		return MainHelper.decodeShorts(new short[] {(short) 26684, (short) 26730}, 0, 2, 26649);
	}
}
