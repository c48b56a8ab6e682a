package app.util;

import app.shell.LuaValue;

public class StringDecoderB {
	public static int guardValue() {
		return 1;
	}

	public static int optInt(LuaValue v, int d) {
		return v.optint(d);
	}

	public static int flag() {
		return 1;
	}

}
