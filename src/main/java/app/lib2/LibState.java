/*
 * Gets a context's Resources typed as a plain Object, and returns 1 from libState.
 */
package app.lib2;

import android.content.Context;

public class LibState {
	public static Object getResources(Context context) {
		return context.getResources();
	}

	public static int libState() {
		return 1;
	}
}
