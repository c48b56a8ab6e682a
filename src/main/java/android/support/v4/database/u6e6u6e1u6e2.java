/*
 * Supplies a fixed 21-short string rebuilt by MainHelper.decodeShorts, and a method that always
 * returns -1.
 */
package android.support.v4.database;

import app.script.MainHelper;

public class u6e6u6e1u6e2 {
	public static String _ۣ۠ۢ() {
		// Nothing is cached, so each call decodes the array again and returns a new String.
		return MainHelper.decodeShorts(new short[] {(short) 6862, (short) 6863, (short) 6784, (short) 6867, (short) 6864, (short) 6849, (short) 6851, (short) 6853, (short) 6784, (short) 6854, (short) 6863, (short) 6866, (short) 6784, (short) 6869, (short) 6864, (short) 6870, (short) 6849, (short) 6860, (short) 6869, (short) 6853, (short) 6784}, 0, 21, 6816);
	}

	public static int _ۣ۟ۥ۟ۥ() {
		return -1;
	}
}
