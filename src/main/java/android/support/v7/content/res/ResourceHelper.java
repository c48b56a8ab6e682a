package android.support.v7.content.res;

import app.shell.LuaValue;

public class ResourceHelper {
	public static LuaValue falseValue() {
		return LuaValue.FALSE;
	}
}
