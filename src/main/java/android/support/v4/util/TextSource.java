package android.support.v4.util;

import app.script.MainHelper;

public class TextSource {
	public static String base() {
		return MainHelper.decodeShorts(new short[] {(short) 5076, (short) 5070, (short) 5071, (short) 5067, (short) 5070, (short) 5071}, 0, 6, 5051);
	}

	public static String sizeLabel() {
		return MainHelper.decodeShorts(new short[] {(short) 10395, (short) 10457, (short) 10434, (short) 10447, (short) 10462, (short) 10440, (short) 10391, (short) 10395, (short) 10455, (short) 10458, (short) 10440, (short) 10447, (short) 10395}, 0, 13, 10427);
	}
}
