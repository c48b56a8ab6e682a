/*
 * Supplies one fixed string, rebuilt from nine shorts by MainHelper.decodeShorts on each call, so
 * no copy is kept between calls.
 */
package android.support.notification;

import app.script.MainHelper;

public class _u6dfu6e0u6e7u6e4u6e0 {
	public static String _ۣۢۥۣ() {
		return MainHelper.decodeShorts(new short[] {(short) 18629, (short) 18639, (short) 18636, (short) 18626, (short) 18647, (short) 18657, (short) 18634, (short) 18647, (short) 18640}, 0, 9, 18595);
	}

}
