/*
 * Returns a fixed string that MainHelper.decodeShorts rebuilds from nine shorts and a key on every
 * call.
 */
package app.compiler2;

import app.script.MainHelper;

public class NameStrings {
	public static String functionName() {
		return MainHelper.decodeShorts(new short[] {(short) 23389, (short) 23391, (short) 23390, (short) 23364, (short) 23384, (short) 23422, (short) 23377, (short) 23389, (short) 23381}, 0, 9, 23344);
	}

}
