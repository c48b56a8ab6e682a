package android.support.transition;

import app.shell.LuaString;
import app.shell.LuaValue;

public class u6e5u6e1u6dfu6df {
	public static LuaValue _ۣ۟ۡ۟۟(LuaString s, int base) {
		return s.tonumber(base);
	}
}
