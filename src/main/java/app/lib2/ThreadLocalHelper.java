/*
 * Compares two strings for equal text, returns a constant -1, and gets the application context
 * behind Tools.getContext.
 */
package app.lib2;

import android.ext.Tools;
import android.content.Context;

public class ThreadLocalHelper {
	public static boolean sameText(String a, String b) {
		// A null a throws NullPointerException, while a null b gives false.
		return a.equals(b);
	}

	public static int _ۢۡ۟ۤ() {
		return -1;
	}

	public static Context getAppContext() {
		return Tools.getContext().getApplicationContext();
	}
}
