package android.support.design.widget;

import app.shell.LuaTable;
import app.shell.LuaValue;

public class WidgetHelper {
	public static void set(LuaTable t, int i, LuaValue v) {
		t.rawset(i, v);
	}

}
