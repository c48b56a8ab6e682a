package android.support.v4.os;

import app.shell.LuaValue;

public class OsThreadHelper {
	public static int seed() {
		return -1;
	}

	public static LuaValue detailOf(LuaValue v) {
		return LuaValue.valueOf(v.typename());
	}
}
