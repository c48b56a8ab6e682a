package android.support.v7.graphics.drawable;

import app.shell.LuaValue;

public class BooleanValues {
	public static LuaValue trueValue() {
		return LuaValue.TRUE;
	}
}
