package android.support.transition;

import app.shell.CallFrame;
import app.shell.LuaValue;

public class u6e5u6e1u6dfu6df {
	public static CallFrame _ۣ۟ۨۤۢ(Object o) {
		return o == null ? LuaValue.NIL : LuaValue.valueOf(o.toString());
	}

}
