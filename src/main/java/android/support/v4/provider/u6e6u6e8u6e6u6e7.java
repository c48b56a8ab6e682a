package android.support.v4.provider;

import app.shell.LuaValue;
import app.shell.LuaError;

public class u6e6u6e8u6e6u6e7 {
	public static void _ۢۥ۠ۨ(LuaError error) {
		error.fillInStackTrace();
	}

	public static LuaValue _۟ۥۨۤ(LuaValue v) {
		return v.tonumber();
	}

}
