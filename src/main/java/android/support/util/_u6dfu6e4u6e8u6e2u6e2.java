package android.support.util;

import app.shell.LuaValue;

public class _u6dfu6e4u6e8u6e2u6e2 {
	public static LuaValue _ۤ۠۟ۥ(String s) {
		return LuaValue.valueOf(s).tonumber();
	}

}
