/*
 * Returns Build.VERSION.SDK_INT, the API level of the Android release the app runs on.
 */
package android.support.constraint;

import android.os.Build;

public class SdkVersion {
	public static int get() {
		return Build.VERSION.SDK_INT;
	}
}
