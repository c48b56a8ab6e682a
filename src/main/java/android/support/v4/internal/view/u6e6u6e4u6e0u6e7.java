/*
 * Reads the endpc field of a LocVars span, and fetches a Lua table's metatable through
 * getmetatable.
 */
package android.support.v4.internal.view;

import app.shell.LuaValue;
import app.shell.LuaTable;
import app.shell.LocVars;

public class u6e6u6e4u6e0u6e7 {
	public static int _ۣۡ۠ۦ(LocVars span) {
		return span.endpc;
	}

	public static LuaValue _ۣۣۤ(LuaTable t) {
		return t.getmetatable();
	}
}
