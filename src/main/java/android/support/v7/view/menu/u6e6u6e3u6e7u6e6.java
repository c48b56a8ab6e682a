/*
 * Turns a Lua value into an int through LuaValue.checkint.
 */
package android.support.v7.view.menu;

import app.shell.LuaValue;

public class u6e6u6e3u6e7u6e6 {
	public static int _۟ۡ۠ۢۡ(LuaValue v) {
		return v.checkint();
	}

}
