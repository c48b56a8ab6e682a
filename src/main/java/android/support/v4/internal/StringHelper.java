/*
 * Supplies a fixed string rebuilt from five shorts by MainHelper.decodeShorts on every call.
 */
package android.support.v4.internal;

import app.script.MainHelper;

public class StringHelper {
	public static String pairJoin() {
		return MainHelper.decodeShorts(new short[] {(short) 13109, (short) 13128, (short) 13078, (short) 13141, (short) 13128}, 0, 5, 13160);
	}

}
