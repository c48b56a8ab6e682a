/*
 * Reads the display width in pixels from a DisplayMetrics passed as Object, which is cast first;
 * another method returns 1.
 */
package android.support.v4.content.pm;

import android.util.DisplayMetrics;

public class _u6dfu6e2u6dfu6e8u6e1 {
	public static int _۟۠ۧۥۢ() {
		return 1;
	}

	public static int _۟ۨ۟ۧ(Object metrics) {
		return ((DisplayMetrics) metrics).widthPixels;
	}
}
