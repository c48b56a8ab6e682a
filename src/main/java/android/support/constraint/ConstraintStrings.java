/*
 * Two static methods each build a string by passing a fixed short array, its full length and its
 * own key to MainHelper.decodeShorts.
 */
package android.support.constraint;

import app.script.MainHelper;

public class ConstraintStrings {
	public static String mid() {
		return MainHelper.decodeShorts(new short[] {(short) 25463, (short) 25451, (short) 25463, (short) 25383, (short) 25398, (short) 25381, (short) 25398, (short) 25402, (short) 25380, (short) 25463}, 0, 10, 25431);
	}

	/**
	 * Decodes all eleven entries from offset 0, so the result depends only on the array and the
	 * key.
	 */
	public static String sourceName() {
		return MainHelper.decodeShorts(new short[] {(short) 16150, (short) 16148, (short) 16137, (short) 16133, (short) 16131, (short) 16149, (short) 16149, (short) 16170, (short) 16143, (short) 16149, (short) 16146}, 0, 11, 16230);
	}

}
