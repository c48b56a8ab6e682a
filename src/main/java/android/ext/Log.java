/*
 * Forwards debug, warning and error messages to android.util.Log under one fixed tag, and turns a
 * throwable into its stack-trace text.
 */
package android.ext;

/** The app's log. */
public class Log {
	private static final String TAG = "xig";

	public static void d(String message, Throwable t) {
		android.util.Log.d(TAG, message, t);
	}

	public static void w(String message, Throwable t) {
		android.util.Log.w(TAG, message, t);
	}

	public static String getStackTraceString(Throwable t) {
		return android.util.Log.getStackTraceString(t);
	}

	/** Logs an error that only a fault of the app itself can cause. */
	public static int badImplementation(Throwable t) {
		// Returns what android.util.Log.e returns, the number of bytes written.
		return android.util.Log.e(TAG, "bad implementation", t);
	}
}
