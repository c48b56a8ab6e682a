/*
 * Static pass-throughs: one turns a Lua value into Java text, the other stores a value at an
 * integer table slot through rawset.
 */
package android.support.design.widget;

import app.shell.LuaValue;
import app.shell.LuaTable;

public class WidgetHelper {
	public static String toStr(LuaValue v) {
		return v.tojstring();
	}

	public static void set(LuaTable t, int i, LuaValue v) {
		t.rawset(i, v);
	}
}
