package android.support.v4.util;

import app.script.MainHelper;

public class _u6e7u6e0u6e2u6e4 {
	public static int _ۣ۟ۥۦۧ() {
		return -1;
	}

	public static String _۟۟ۡۦ۠() {
		return MainHelper.decodeShorts(new short[] {(short) 5138, (short) 5129, (short) 5156, (short) 5127, (short) 5141, (short) 5123, (short) 5200, (short) 5202}, 0, 8, 5222);
	}

}
