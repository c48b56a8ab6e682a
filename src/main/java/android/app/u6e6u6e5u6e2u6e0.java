/*
 * Returns the fixed value 1 and tells whether a Lua value is a function.
 */
package android.app;

import app.shell.LuaValue;

public class u6e6u6e5u6e2u6e0 {
	public static int _۟ۤۦ۠ۤ() {
		return 1;
	}

	public static boolean _۟ۨ۠ۧ(LuaValue value) {
		return value.isfunction();
	}
}
