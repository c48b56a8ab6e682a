/*
 * Supplies a fixed string rebuilt from eight shorts by MainHelper.decodeShorts, and a method that
 * always returns -1.
 */
package android.support.v4.media;

import app.script.MainHelper;

public class _u6e0u6e0u6e3u6e3 {
	public static int _۟ۥۣۤۧ() {
		return -1;
	}

	public static String _ۣۣ۟۠۟() {
		return MainHelper.decodeShorts(new short[] {(short) 20034, (short) 20004, (short) 20013, (short) 20030, (short) 20013, (short) 20004, (short) 20082, (short) 20072}, 0, 8, 20040);
	}
}
