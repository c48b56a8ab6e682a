/*
 * Loads a Lua chunk from a stream through BaseLib.loadStream, reads a Lua value as a long, and
 * posts work to the main thread. Several constant getters each return -1.
 */
package app.compiler;

import android.os.Looper;
import android.os.Handler;
import java.io.InputStream;
import app.shell.LuaValue;
import app.shell.CallFrame;
import android.support.c.BaseLib;

public class LuaChunkLoader {
	public static int stateCode() {
		return -1;
	}

	public static int state() {
		return -1;
	}

	public static CallFrame load(BaseLib lib, InputStream in, String chunkname, String mode, LuaValue env) {
		return lib.loadStream(in, chunkname, mode, env);
	}

	public static int count() {
		return -1;
	}

	public static long toLong(LuaValue v) {
		return v.checklong();
	}

	public static boolean post(Runnable r) {
		// Each call makes a new Handler on the main looper, so the runnable runs later on the UI
		// thread whichever thread calls. False means it was not queued.
		return new Handler(Looper.getMainLooper()).post(r);
	}

	public static int loaderState() {
		return -1;
	}
}
