/*
 * Three helpers: appending a string to a StringBuffer, a fixed message rebuilt from 25 shorts by
 * MainHelper.decodeShorts, and a method that always returns -1.
 */
package android.support.v4;

import app.script.MainHelper;

public class _u6dfu6e4u6e4u6e5u6df {
	public static StringBuffer _ۣۣۢ۟(StringBuffer sb, String s) {
		// StringBuffer.append is synchronized and returns the same buffer, so calls can be
		// chained; a null s appends the text "null".
		return sb.append(s);
	}

	public static String _ۢ۟۠ۢ() {
		return MainHelper.decodeShorts(new short[] {(short) 18027, (short) 18032, (short) 18045, (short) 18036, (short) 18036, (short) 17976, (short) 18045, (short) 18026, (short) 18026, (short) 18039, (short) 18026, (short) 17976, (short) 18039, (short) 18029, (short) 18028, (short) 18024, (short) 18029, (short) 18028, (short) 17976, (short) 18043, (short) 18036, (short) 18039, (short) 18027, (short) 18045, (short) 18044}, 0, 25, 17944);
	}

	public static int _۟ۡۢۤۢ() {
		return -1;
	}
}
