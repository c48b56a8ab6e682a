package android.lang;

import app.shell.LuaString;
import app.shell.LuaValue;

public class LangGate {
	public static LuaString strvalue(LuaValue v) {
		return v.strvalue();
	}

	public static int getState() {
		return 1;
	}
}
