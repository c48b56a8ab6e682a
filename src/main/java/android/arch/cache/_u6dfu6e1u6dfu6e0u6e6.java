/*
 * Reads a prototype's maxstacksize, checks a Lua value as a table through checktable, and returns
 * the fixed value 1.
 */
package android.arch.cache;

import app.shell.LuaValue;
import app.shell.LuaTable;
import app.shell.Prototype;

public class _u6dfu6e1u6dfu6e0u6e6 {
	public static int _۟ۡۨۢ۟(Prototype p) {
		return p.maxstacksize;
	}

	public static LuaTable _ۢ۟ۡ(LuaValue v) {
		return v.checktable();
	}

	public static int _۟۟۠ۥۡ() {
		return 1;
	}
}
