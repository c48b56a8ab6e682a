/*
 * Warning-level logging of an exception or any throwable under its own toString text, unboxing a
 * Boolean list into a boolean array, and a constant 1.
 */
package android.support.v4;

import android.ext.Log;
import java.util.ArrayList;

public class V4State {
	public static void logException(Exception e) {
		Log.w(e.toString(), e);
	}

	public static void logException(Throwable e) {
		Log.w(e.toString(), e);
	}

	public static boolean[] toBooleanArray(ArrayList<Boolean> list) {
		// An empty list gives an empty array; a null element throws NullPointerException while it
		// is unboxed.
		boolean[] a = new boolean[list.size()]; for (int i = 0; i < a.length; i++) a[i] = list.get(i); return a;
	}

	public static int v4State() {
		return 1;
	}
}
