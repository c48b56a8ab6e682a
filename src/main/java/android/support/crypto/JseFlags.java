/*
 * Decodes a fixed two-entry short array from offset 0 with its own key.
 */
package android.support.crypto;

import app.script.MainHelper;

public class JseFlags {
	public static String textOpen() {
		return MainHelper.decodeShorts(new short[] {(short) 21144, (short) 21136}, 0, 2, 21176);
	}

}
