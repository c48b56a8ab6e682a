/*
 * Helpers over Lua values: a fixed message rebuilt from 25 shorts by MainHelper.decodeShorts,
 * attaching a metatable to a value, and a method that always returns -1.
 */
package android.support.notification;

import app.script.MainHelper;
import app.shell.LuaTable;
import app.shell.LuaValue;

public class _u6dfu6e4u6e8u6e4u6e0 {
	public static String ۥۧۡ۠() {
		// Nothing is cached; every call decodes the array again, with 11411 as the last argument,
		// and returns a new String.
		return MainHelper.decodeShorts(new short[] {(short) 11457, (short) 11510, (short) 11488, (short) 11510, (short) 11495, (short) 11495, (short) 11514, (short) 11517, (short) 11508, (short) 11443, (short) 11495, (short) 11516, (short) 11443, (short) 11514, (short) 11517, (short) 11493, (short) 11506, (short) 11519, (short) 11514, (short) 11511, (short) 11443, (short) 11518, (short) 11506, (short) 11489, (short) 11512}, 0, 25, 11411);
	}

	public static LuaValue _ۣ۟۠ۦۨ(LuaValue v, LuaTable mt) {
		return v.setmetatable(mt);
	}

	public static int _۟۟ۡۢۡ() {
		return -1;
	}
}
