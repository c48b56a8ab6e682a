package android.support.v4.net;

import app.script.MainHelper;

public class _u6e0u6e7u6dfu6e4 {
	public static int _۟ۢۢۧ() {
		return 1;
	}

	public static String ۦ۠ۡۡ() {
		return MainHelper.decodeShorts(new short[] {(short) 12712}, 0, 1, 12695);
	}
}
