package android.ext;

import app.shell.LuaValue;

public class StyleSource {
	public static boolean equalsValue(LuaValue a, LuaValue b) {
		return a.eq_b(b);
	}

}
