/*
 * outputText returns a fixed text, decoded afresh from shorts with MainHelper.decodeShorts on
 * every call. asString returns the whole contents of a StringBuffer and leaves the buffer
 * unchanged.
 */
package android.ext;

import app.script.MainHelper;

public class StringOps {
	public static String outputText() {
		return MainHelper.decodeShorts(new short[] {(short) 28905, (short) 28905, (short) 28900, (short) 28850, (short) 28837, (short) 28840, (short) 28849, (short) 28833, (short) 28855, (short) 28900, (short) 28851, (short) 28854, (short) 28845, (short) 28848, (short) 28848, (short) 28833, (short) 28842, (short) 28900, (short) 28837, (short) 28855, (short) 28900, (short) 28808, (short) 28849, (short) 28837, (short) 28900, (short) 28855, (short) 28843, (short) 28849, (short) 28854, (short) 28839, (short) 28833}, 0, 31, 28868);
	}

	public static String asString(StringBuffer sb) {
		return sb.toString();
	}
}
