package android.support.v4.os;

import android.ext.Tools;
import app.shell.LuaValue;

public class _u6e1u6e0u6e7u6e4 {
	public static LuaValue _ۧ۠ۥۡ(LuaValue value) {
		return value.tonumber();
	}

	public static int _ۣ۟ۧ۟ۤ() {
		return 1;
	}

	public static Object _ۣ۟ۦۦۨ() {
		return Tools.getContext();
	}
}
