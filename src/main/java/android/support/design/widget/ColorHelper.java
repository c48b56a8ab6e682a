package android.support.design.widget;

import app.shell.LuaValue;

public class ColorHelper {
	public static LuaValue tostringKey() {
		return LuaValue.TOSTRING;
	}

}
