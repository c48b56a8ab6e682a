/*
 * Turns a string into an int array of its UTF-16 char values, not code points, and calls a Lua
 * function with two arguments.
 */
package android.support.v4;

import app.shell.LuaValue;

public class _u6dfu6e5u6e7u6e5u6e5 {
	public static int[] _ۤۦ۟ۥ(String s) {
		return s.chars().toArray();
	}

	public static LuaValue _ۨۦ۟ۥ(LuaValue f, LuaValue a, LuaValue b) {
		return f.call(a, b);
	}
}
