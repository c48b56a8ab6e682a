package android.arch.cache;

import app.shell.LuaTable;
import app.shell.LuaValue;

public class ScriptHelper {
	public static LuaTable asInteger(LuaValue v) {
		return v.checktable();
	}

}
