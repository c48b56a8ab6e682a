package android.support.v7.graphics.drawable;

import app.shell.LuaValue;

public class _u6dfu6e7u6e5u6e6 {
	public static LuaValue _۟ۢ۠ۧۡ() {
		return LuaValue.TRUE;
	}

}
