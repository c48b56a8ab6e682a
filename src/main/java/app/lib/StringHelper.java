package app.lib;

import app.shell.LuaValue;

public class StringHelper {
	public static LuaValue emptyValue() {
		return LuaValue.NIL;
	}

	public static LuaValue defaultValue() {
		return LuaValue.NIL;
	}

}
