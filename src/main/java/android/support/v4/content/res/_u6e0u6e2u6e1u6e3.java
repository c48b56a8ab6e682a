/*
 * Calls show(true) on a ShowApp, and supplies a method that always returns -1.
 */
package android.support.v4.content.res;

import android.ext.ShowApp;

public class _u6e0u6e2u6e1u6e3 {
	public static int _ۣۧۨ۟() {
		return -1;
	}

	public static void _۠ۦۢۡ(ShowApp icon) {
		icon.show(true);
	}
}
