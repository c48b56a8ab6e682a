/*
 * Supplies a string rebuilt from a single short by MainHelper.decodeShorts, and a method that
 * always returns 1.
 */
package android.support.util;

import app.script.MainHelper;

public class StreamUtils {
	public static String textClose() {
		return MainHelper.decodeShorts(new short[] {(short) 17270}, 0, 1, 17247);
	}

	public static int streamState() {
		return 1;
	}
}
