/*
 * baseName returns a fixed text, decoded from shorts on each call. equalsValue compares two Lua
 * values with eq_b.
 */
package android.ext;

import app.script.MainHelper;
import app.shell.LuaValue;

public class StyleSource {
	public static String baseName() {
		return MainHelper.decodeShorts(new short[] {(short) 8549, (short) 8557, (short) 8560, (short) 8564, (short) 8569}, 0, 5, 8448);
	}

	public static boolean equalsValue(LuaValue a, LuaValue b) {
		return a.eq_b(b);
	}
}
