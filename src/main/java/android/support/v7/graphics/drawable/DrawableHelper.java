package android.support.v7.graphics.drawable;

import app.shell.LuaValue;

public class DrawableHelper {
	public static LuaValue trueValue() {
		return LuaValue.TRUE;
	}

}
