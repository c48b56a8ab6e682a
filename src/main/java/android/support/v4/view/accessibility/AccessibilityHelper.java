package android.support.v4.view.accessibility;

import app.shell.LuaValue;

public class AccessibilityHelper {
	public static LuaValue tostring(LuaValue v) {
		return v.tostring();
	}

}
