/*
 * Rebuilds the same name string from the short array through MainHelper.decodeShorts on every
 * call.
 */
package android.ext;

import app.script.MainHelper;

public class FunctionNames {
	public static String getName() {
		return MainHelper.decodeShorts(new short[] {(short) 21496, (short) 21481, (short) 21501, (short) 21499, (short) 21485, (short) 21464, (short) 21498, (short) 21479, (short) 21483, (short) 21485, (short) 21499, (short) 21499}, 0, 12, 21384);
	}
}
