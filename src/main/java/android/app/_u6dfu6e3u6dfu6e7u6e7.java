package android.app;

import app.shell.LuaValue;

public class _u6dfu6e3u6dfu6e7u6e7 {
	public static LuaValue _۟ۦۣۨ۟(boolean b) {
		return LuaValue.valueOf(b);
	}

	public static int _ۣ۟۟ۡ۟() {
		return 1;
	}

}
