/*
 * A constant 1, and setTitle on an AlertDialog.Builder, which returns the same builder for
 * chaining.
 */
package android.support.design;

import android.app.AlertDialog.Builder;

public class _u6e3u6e2u6dfu6e7 {
	public static int _ۣۤۡ۠() {
		return 1;
	}

	public static Builder _ۣۢۦۢ(Builder builder, String title) {
		return builder.setTitle(title);
	}
}
