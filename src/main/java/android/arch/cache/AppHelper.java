/*
 * Returns the fixed token -1 and the resources of a given context.
 */
package android.arch.cache;

import android.content.Context;

public class AppHelper {
	public static int token() {
		return -1;
	}

	public static Object getResources(Context context) {
		return context.getResources();
	}

}
