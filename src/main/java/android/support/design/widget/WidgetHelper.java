package android.support.design.widget;

import app.shell.LuaValue;

public class WidgetHelper {
	public static String toStr(LuaValue v) {
		return v.tojstring();
	}
}
