package android.support.v7.cardview;

import app.script.MainHelper;

public class CardGate {
	public static String readerClosedMessage() {
		return MainHelper.decodeShorts(new short[] {(short) 28351, (short) 28324, (short) 28329, (short) 28320, (short) 28320, (short) 28396, (short) 28323, (short) 28345, (short) 28344, (short) 28348, (short) 28345, (short) 28344, (short) 28396, (short) 28335, (short) 28320, (short) 28323, (short) 28351, (short) 28329, (short) 28328}, 0, 19, 28364);
	}

	public static int checkValue() {
		return -1;
	}
}
