package android.support.v7.content.res;

import app.shell.LuaValue;

public class ResCache {
	public static LuaValue getEmpty() {
		return LuaValue.NIL;
	}

}
