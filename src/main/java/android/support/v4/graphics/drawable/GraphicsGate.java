/*
 * Supplies a fixed string rebuilt from seven shorts by MainHelper.decodeShorts each time it is
 * called.
 */
package android.support.v4.graphics.drawable;

import app.script.MainHelper;

public class GraphicsGate {
	public static String sep() {
		return MainHelper.decodeShorts(new short[] {(short) 9828, (short) 9832, (short) 9764, (short) 9761, (short) 9766, (short) 9773, (short) 9832}, 0, 7, 9800);
	}
}
