/*
 * Converts a Lua value to a LuaString through strvalue, and supplies a method that always returns
 * 1.
 */
package android.support.v4.hardware.display;

import app.shell.LuaString;
import app.shell.LuaValue;

public class ValueBridge {
	public static int valueState() {
		return 1;
	}

	public static LuaString toLuaString(LuaValue v) {
		return v.strvalue();
	}
}
