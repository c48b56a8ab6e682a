package android.lang;

import app.script.MainHelper;

public class _u6e3u6e3u6e7u6e7 {
	public static String _ۣ۟۠ۦۨ() {
		return MainHelper.decodeShorts(new short[] {(short) 32089, (short) 32077, (short) 32094, (short) 32082, (short) 32090, (short) 32031, (short) 32086, (short) 32076, (short) 32031, (short) 32081, (short) 32074, (short) 32083, (short) 32083}, 0, 13, 32063);
	}
}
