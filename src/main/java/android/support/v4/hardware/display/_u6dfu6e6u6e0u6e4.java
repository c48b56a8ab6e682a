/*
 * Asks an ArrayListResults whether entry i is checked; another method always returns 1.
 */
package android.support.v4.hardware.display;

import android.sup.ArrayListResults;

public class _u6dfu6e6u6e0u6e4 {
	public static int _ۣۣ۟۟() {
		return 1;
	}

	public static boolean _ۣۣۧۢ(ArrayListResults r, int i) {
		return r.checked(i);
	}

}
