/*
 * Reserves room in a Lua table for narray array slots and nhash hash entries before the table is
 * filled.
 */
package app;

import app.shell.LuaTable;

public class RuntimeState {
	public static void presize(LuaTable t, int narray, int nhash) {
		t.presize(narray, nhash);
	}

}
