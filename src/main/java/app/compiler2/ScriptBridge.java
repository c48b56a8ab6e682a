/*
 * Helpers that read a Lua error's message value, rebuild a fixed string from four shorts, load a
 * class by name, and post runnables to the main thread. run, post and execute all queue the same
 * way; only execute reports whether queuing worked.
 */
package app.compiler2;

import app.script.MainHelper;
import android.os.Looper;
import android.os.Handler;
import app.shell.LuaError;
import app.shell.LuaValue;

public class ScriptBridge {
	public static LuaValue getMessageObject(LuaError error) {
		return error.getMessageObject();
	}

	public static String getVersion() {
		return MainHelper.decodeShorts(new short[] {(short) 17010, (short) 17007, (short) 17007, (short) 17012}, 0, 4, 16896);
	}

	public static void run(Runnable r) {
		// Each call builds a new Handler on the main looper. The runnable always runs later on the
		// UI thread and is never run inline, even when the caller is already on that thread.
		new Handler(Looper.getMainLooper()).post(r);
	}

	public static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}

	public static boolean execute(Runnable r) {
		return new Handler(Looper.getMainLooper()).post(r);
	}

	public static Class<?> toClass(String name) throws ClassNotFoundException {
		return Class.forName(name);
	}
}
