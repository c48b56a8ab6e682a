/*
 * Returns the function field of the given CoroutineThread, read straight from the object.
 */
package android.support.crypto.jse;

import app.shell.CoroutineThread;
import app.shell.LuaValue;

public class CryptoUtils {
	public static LuaValue functionOf(CoroutineThread thread) {
		return thread.function;
	}
}
