/*
 * Both looper methods return the main thread's Looper, and checkTable hands back the value through
 * its own checktable call.
 */
package android.arch.cache;

import android.os.Looper;
import app.shell.LuaTable;
import app.shell.LuaValue;

public class ScriptHelper {
	public static Looper mainLooper() {
		return Looper.getMainLooper();
	}

	public static Looper getLooper() {
		return Looper.getMainLooper();
	}

	public static LuaTable checkTable(LuaValue v) {
		return v.checktable();
	}
}
