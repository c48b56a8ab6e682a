/*
 * Gives the constant -1, and an int turned into a Lua number by LuaValue.valueOf.
 */
package android.support.crypto;

import app.shell.LuaValue;

public class _u6dfu6e2u6e2u6e2u6e0 {
	public static int _۟ۧۢۨ۟() {
		return -1;
	}

	public static LuaValue _ۣ۠ۡۨ(int i) {
		return LuaValue.valueOf(i);
	}

}
