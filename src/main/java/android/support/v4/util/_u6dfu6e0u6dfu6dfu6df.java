package android.support.v4.util;

import app.shell.LuaValue;

public class _u6dfu6e0u6dfu6dfu6df {
	public static LuaValue _ۨ۟ۢۥ(int i) {
		return LuaValue.valueOf(i);
	}

	public static LuaValue _ۨ۟ۢۥ(long l) {
		return LuaValue.valueOf(l);
	}

	public static int _۟ۥۦۨۢ() {
		return 1;
	}
}
