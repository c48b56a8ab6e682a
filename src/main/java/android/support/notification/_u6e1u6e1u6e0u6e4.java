/*
 * Logs an exception at debug level under its own toString text; another method always returns 1.
 */
package android.support.notification;

import android.ext.Log;

public class _u6e1u6e1u6e0u6e4 {
	public static void ۥۡۧۢ(Exception e) {
		Log.d(e.toString(), e);
	}

	public static int _۟ۧ۟ۡۧ() {
		return 1;
	}

}
