/*
 * Supplies a string rebuilt from a single short by MainHelper.decodeShorts on each call.
 */
package android.support.util;

import app.script.MainHelper;

public class DebugUtils {
	public static String newline() {
		return MainHelper.decodeShorts(new short[] {(short) 17548}, 0, 1, 17542);
	}
}
