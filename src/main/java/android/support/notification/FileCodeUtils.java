/*
 * Small helpers for error handling: a fixed message rebuilt from 17 shorts by
 * MainHelper.decodeShorts, a warning-level log of an exception under its own toString text, and a
 * method that always returns 1.
 */
package android.support.notification;

import android.ext.Log;

import app.script.MainHelper;

public class FileCodeUtils {
	public static String subargsErrorMessage() {
		return MainHelper.decodeShorts(new short[] {(short) 28091, (short) 28092, (short) 28073, (short) 28090, (short) 28092, (short) 28136, (short) 28069, (short) 28093, (short) 28091, (short) 28092, (short) 28136, (short) 28074, (short) 28077, (short) 28136, (short) 28150, (short) 28136, (short) 28152}, 0, 17, 28104);
	}

	public static void logException(Exception e) {
		Log.w(e.toString(), e);
	}

	public static int guard() {
		return 1;
	}
}
