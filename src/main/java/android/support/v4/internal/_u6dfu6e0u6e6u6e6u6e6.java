/*
 * Rounds a double down, so -2.5 becomes -3.0; another method returns -1.
 */
package android.support.v4.internal;

public class _u6dfu6e0u6e6u6e6u6e6 {
	public static double _ۣ۟ۧۤۤ(double d) {
		return Math.floor(d);
	}

	public static int _ۣ۟ۨ۠ۡ() {
		return -1;
	}

}
