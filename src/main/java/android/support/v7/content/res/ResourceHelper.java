package android.support.v7.content.res;

import app.shell.LuaValue;

public class ResourceHelper {
	public static LuaValue resource() {
		return LuaValue.FALSE;
	}
}
