package com.xixuan.xig;

import app.shell.CallFrame;
import app.shell.LuaValue;

public class ConfigHelper {
	public static CallFrame pack(LuaValue first, CallFrame rest) {
		return LuaValue.varargsOf(first, rest);
	}

	public static StringBuffer appendValue(StringBuffer sb, LuaValue v) {
		return sb.append(v);
	}

	public static int getLimit() {
		return -1;
	}

	public static int guard() {
		return -1;
	}
}
