/*
 * Decodes one fixed text from a ten-element short array through MainHelper.decodeShorts each time
 * it is called.
 */
package c;

import app.script.MainHelper;

public class TextSource {
	public static String text() {
		return MainHelper.decodeShorts(new short[] {(short) 5370, (short) 5370, (short) 5367, (short) 5307, (short) 5282, (short) 5302, (short) 5367, (short) 5346, (short) 5369, (short) 5349}, 0, 10, 5335);
	}
}
