/*
 * Converts a Lua value to a Java long through its tolong method.
 */
package android.support.v4.content;

import app.shell.LuaValue;

public class _u6e3u6e2u6e8u6e6 {
	public static long _۟ۦۦۨ۠(LuaValue value) {
		return value.tolong();
	}
}
