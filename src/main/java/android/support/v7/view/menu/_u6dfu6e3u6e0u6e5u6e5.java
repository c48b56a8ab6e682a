package android.support.v7.view.menu;

import app.shell.LuaValue;

public class _u6dfu6e3u6e0u6e5u6e5 {
	public static LuaValue _۟ۡۢۨ۠(String s) {
		return LuaValue.valueOf(s);
	}

	public static int _ۤۤۦۢ() {
		return -1;
	}

	public static StringBuilder _ۨۦۣۣ(StringBuilder sb, int i) {
		return sb.append(i);
	}
}
