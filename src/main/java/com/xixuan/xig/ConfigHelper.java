package com.xixuan.xig;

import app.shell.CallFrame;
import app.shell.LuaValue;
import android.ext.Re;
import android.ext.Config$Option;
import android.content.DialogInterface.OnClickListener;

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

	public static StringBuffer text(StringBuffer sb, OnClickListener option) {
		return sb.append(Re.s(((Config$Option) option).id));
	}

	public static int guard() {
		return -1;
	}
}
