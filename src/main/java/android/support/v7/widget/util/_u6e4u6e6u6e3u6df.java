/*
 * Reads the screen height in pixels from an object, which must be a DisplayMetrics or a
 * ClassCastException is thrown.
 */
package android.support.v7.widget.util;

import android.util.DisplayMetrics;

public class _u6e4u6e6u6e3u6df {
	public static int _۟ۨۧۨ(Object metrics) {
		return ((DisplayMetrics) metrics).heightPixels;
	}

}
