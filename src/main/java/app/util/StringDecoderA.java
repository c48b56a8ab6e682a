/*
 * Decodes one fixed text through MainHelper, formats numbers as hex, and returns a fixed -1.
 */
package app.util;

import app.script.MainHelper;

public class StringDecoderA {
	public static String text() {
		return MainHelper.decodeShorts(new short[] {(short) 27381, (short) 27382, (short) 27364, (short) 27378, (short) 27319, (short) 27384, (short) 27362, (short) 27363, (short) 27319, (short) 27384, (short) 27377, (short) 27319, (short) 27365, (short) 27382, (short) 27385, (short) 27376, (short) 27378}, 0, 17, 27287);
	}

	public static String encode(long l) {
		// Uppercase hex with no prefix or padding; negative values print in two's complement, so
		// 255 gives FF and -1 gives FFFFFFFFFFFFFFFF.
		return String.format("%X", l);
	}

	public static int state() {
		return -1;
	}
}
