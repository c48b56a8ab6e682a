/*
 * Logs a message and throwable at warning level, tests an iterator for another element, and
 * returns the constant 1.
 */
package android.support.v4.math;

import java.util.Iterator;
import android.ext.Log;

public class _u6dfu6e7u6e1u6e4u6e1 {
	public static void _۟ۦۧۦۧ(String message, Throwable t) {
		Log.w(message, t);
	}

	public static int _ۣ۟ۤۢۧ() {
		return 1;
	}

	public static boolean _ۡۢۤۨ(Iterator<?> it) {
		return it.hasNext();
	}
}
