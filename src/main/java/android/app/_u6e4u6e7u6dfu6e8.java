/*
 * Checks with TextUtils.isDigitsOnly whether a string holds only digits, and returns a fixed
 * string that MainHelper.decodeShorts builds from five shorts and a key.
 */
package android.app;

import android.text.TextUtils;
import app.script.MainHelper;

public class _u6e4u6e7u6dfu6e8 {
	public static boolean _۟ۤۡ۠ۡ(String s) {
		return TextUtils.isDigitsOnly(s);
	}

	public static String _۟ۥۦۢ۠() {
		return MainHelper.decodeShorts(new short[] {(short) 24109, (short) 24103, (short) 24106, (short) 24108, (short) 24120}, 0, 5, 24139);
	}

}
