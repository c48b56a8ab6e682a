/*
 * Sets a view's visibility, and returns a constant -1 from mode.
 */
package app.lib2;

import android.view.View;

public class DaemonViewHelper {
	public static void setVisibility(View view, int visibility) {
		view.setVisibility(visibility);
	}

	public static int mode() {
		return -1;
	}
}
