package android.support.v4.accessibilityservice;

import app.shell.LuaTable;
import app.shell.LuaValue;

public class LuaBridgeUtils {
	public static void setTyped(LuaTable t, LuaValue k, LuaValue v) {
		t.rawset(k, v);
	}

}
