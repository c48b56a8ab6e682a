package app.lib;

import app.shell.CallFrame;
import app.shell.LuaValue;

public class StringHelper {
	public static CallFrame empty() {
		return LuaValue.NONE;
	}

	public static CallFrame emptyResult() {
		return LuaValue.NONE;
	}

	public static CallFrame nilValue() {
		return LuaValue.NIL;
	}

	public static CallFrame none() {
		return LuaValue.NONE;
	}

}
