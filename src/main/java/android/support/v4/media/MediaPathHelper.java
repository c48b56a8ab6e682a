/*
 * Supplies a fixed string rebuilt from eleven shorts by MainHelper.decodeShorts, producing a new
 * String on every call.
 */
package android.support.v4.media;

import app.script.MainHelper;

public class MediaPathHelper {
	public static String getName() {
		return MainHelper.decodeShorts(new short[] {(short) 32738, (short) 32761, (short) 32753, (short) 32753, (short) 32762, (short) 32755, (short) 32710, (short) 32759, (short) 32739, (short) 32741, (short) 32755}, 0, 11, 32662);
	}

}
