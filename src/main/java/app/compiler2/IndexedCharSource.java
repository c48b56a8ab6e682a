package app.compiler2;

import app.script.MainHelper;

public class IndexedCharSource {
	public static String getTag() {
		return MainHelper.decodeShorts(new short[] {(short) 5247, (short) 5197, (short) 5210, (short) 5193, (short) 5192, (short) 5221, (short) 5208, (short) 5193, (short) 5185, (short) 5215, (short) 5216, (short) 5187, (short) 5197, (short) 5192, (short) 5193, (short) 5214}, 0, 16, 5164);
	}

	public static int mode() {
		return -1;
	}

}
