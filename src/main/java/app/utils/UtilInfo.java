/*
 * Returns a built-in gallery icon id, a fixed 1, and the package manager of the context that Tools
 * holds.
 */
package app.utils;

import android.content.pm.PackageManager;
import android.ext.Tools;

public class UtilInfo {
	public static int get() {
		// This is an Android framework resource, so the id does not depend on the app's own
		// resources.
		return android.R.drawable.ic_menu_gallery;
	}

	public static int checkValue() {
		return 1;
	}

	public static PackageManager getPackageManager() {
		return Tools.getContext().getPackageManager();
	}
}
