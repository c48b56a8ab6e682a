/*
 * Stores v at integer index i of t with rawset, so no metatable __newindex runs.
 */
package android.support.design.widget;

import app.shell.LuaTable;

public class DesignWidgetUtils {
	public static void put(LuaTable t, int i, LuaTable v) {
		t.rawset(i, v);
	}

}
