package android.support.v4.view.accessibility;

import app.shell.LuaValue;

public class AccessibilityUtils {
	public static int typeOf(LuaValue v) {
		return v.type();
	}

}
