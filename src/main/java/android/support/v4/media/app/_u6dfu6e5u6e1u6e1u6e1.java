/*
 * Blocking sleeps overloaded for int and long milliseconds, plus showing an AlertDialog through
 * Alert.show.
 */
package android.support.v4.media.app;

import android.app.AlertDialog;
import android.ext.Alert;

public class _u6dfu6e5u6e1u6e1u6e1 {
	public static void _ۣ۟ۧۡ۟(int millis) throws InterruptedException {
		// An int argument picks this overload; both overloads pause the calling thread and throw
		// InterruptedException when it is interrupted.
		Thread.sleep(millis);
	}

	public static void _ۢ۠ۤۦ(AlertDialog dialog) {
		Alert.show(dialog);
	}

	public static void _ۣ۟ۧۡ۟(long millis) throws InterruptedException {
		Thread.sleep(millis);
	}
}
