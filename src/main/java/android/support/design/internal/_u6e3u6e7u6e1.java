/*
 * Two overloads share one name: the first gives t's index in s, or -1, and the second gives s's
 * length minus n.
 */
package android.support.design.internal;

import app.script.MainHelper;

public class _u6e3u6e7u6e1 {
	public static int _ۢۧ۠۠(String s, String t) {
		return s.indexOf(t);
	}

	/**
	 * For "abcd" and 1 this gives 3; an n larger than the length gives a negative result.
	 */
	public static int _ۢۧ۠۠(String s, int n) {
		return s.length() - n;
	}

	public static String _ۤۦۢۢ() {
		return MainHelper.decodeShorts(new short[] {(short) 17689, (short) 17668, (short) 17689}, 0, 3, 17721);
	}
}
