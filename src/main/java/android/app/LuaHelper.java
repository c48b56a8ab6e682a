/*
 * Static helpers: three return fixed numbers (5000, 1 and 1), and one asks a Lua value whether it
 * is a function.
 */
package android.app;

import app.shell.LuaValue;

public class LuaHelper {
	public static long timeoutMillis() {
		return 5000;
	}

	public static int state() {
		return 1;
	}

	public static int getCount() {
		return 1;
	}

	public static boolean isFunction(LuaValue v) {
		return v.isfunction();
	}
}
