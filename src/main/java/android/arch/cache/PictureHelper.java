/*
 * Returns one fixed string, which MainHelper.decodeShorts builds from four shorts and a key.
 */
package android.arch.cache;

import app.script.MainHelper;

public class PictureHelper {
	public static String pairJoin() {
		return MainHelper.decodeShorts(new short[] {(short) 19201, (short) 19295, (short) 19228, (short) 19201}, 0, 4, 19233);
	}

}
