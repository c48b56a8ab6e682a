/*
 * Conversion helpers between Java objects, Lua strings and numbers.
 */
package android.support.transition;

import app.shell.LuaString;
import app.shell.LuaValue;
import app.shell.CallFrame;

public class u6e5u6e1u6dfu6df {
	public static LuaValue _ۣ۟ۡ۟۟(LuaString s, int base) {
		return s.tonumber(base);
	}

	public static CallFrame _ۣ۟ۨۤۢ(Object o) {
		// A null object maps to LuaValue.NIL; any other object becomes a Lua string of its
		// toString text, returned as a call frame.
		return o == null ? LuaValue.NIL : LuaValue.valueOf(o.toString());
	}
}
