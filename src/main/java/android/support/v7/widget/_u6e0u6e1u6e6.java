/*
 * A getter that always returns -1, and a getter for a fixed string that MainHelper.decodeShorts
 * rebuilds from 14 shorts and a key on every call.
 */
package android.support.v7.widget;

import app.script.MainHelper;

public class _u6e0u6e1u6e6 {
	public static int _۟ۤۥ۠ۥ() {
		return -1;
	}

	public static String _ۣۢ۠ۤ() {
		return MainHelper.decodeShorts(new short[] {(short) 12005, (short) 12014, (short) 12020, (short) 12003, (short) 12013, (short) 12004, (short) 11977, (short) 12008, (short) 12006, (short) 12009, (short) 11990, (short) 12014, (short) 12019, (short) 12005}, 0, 14, 11905);
	}

}
