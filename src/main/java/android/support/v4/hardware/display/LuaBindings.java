/*
 * Reads a coroutine thread's status field, returns the constant 1, and supplies a default text
 * from MainHelper.decodeShorts.
 */
package android.support.v4.hardware.display;

import app.script.MainHelper;
import app.shell.CoroutineThread;

public class LuaBindings {
	public static int bindingState() {
		return 1;
	}

	public static int statusOf(CoroutineThread thread) {
		return thread.status;
	}

	public static String defaultText() {
		return MainHelper.decodeShorts(new short[] {}, 0, 0, 25721);
	}
}
