/*
 * Thin wrappers over the script runtime: three ways to box an int as a Lua value, two of them
 * typed as call frames, a table store through rawset, a table store through set, and a constant 1.
 */
package android.support.v4.accessibilityservice;

import app.shell.CallFrame;
import app.shell.LuaValue;
import app.shell.LuaTable;

public class LuaBridgeUtils {
	public static int bridgeState() {
		return 1;
	}

	public static CallFrame toVarargs(int i) {
		return LuaValue.valueOf(i);
	}

	public static CallFrame valueOf(int i) {
		return LuaValue.valueOf(i);
	}

	public static void rawset(LuaTable t, LuaValue k, LuaValue v) {
		t.rawset(k, v);
	}

	public static LuaValue wrap(int i) {
		return LuaValue.valueOf(i);
	}

	public static void set(LuaTable t, LuaValue k, LuaValue v) {
		t.set(k, v);
	}
}
