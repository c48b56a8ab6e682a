/*
 * Supplies a fixed string rebuilt from four shorts by MainHelper.decodeShorts, and a method that
 * always returns -1.
 */
package android.support.transition;

import app.script.MainHelper;

public class TransitionFlags {
	public static String keyName() {
		return MainHelper.decodeShorts(new short[] {(short) 26154, (short) 26149, (short) 26153, (short) 26145}, 0, 4, 26180);
	}

	public static int transitionState() {
		return -1;
	}
}
