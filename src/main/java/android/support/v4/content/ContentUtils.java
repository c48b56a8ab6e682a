/*
 * Supplies a fixed string rebuilt from two shorts by MainHelper.decodeShorts on every call.
 */
package android.support.v4.content;

import app.script.MainHelper;

public class ContentUtils {
	public static String messageMiddle() {
		return MainHelper.decodeShorts(new short[] {(short) 27711, (short) 27703}, 0, 2, 27679);
	}

}
