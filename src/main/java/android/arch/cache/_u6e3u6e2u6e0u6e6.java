/*
 * Returns the fixed value -1, and a random double in [0, 1) from Math.random.
 */
package android.arch.cache;

public class _u6e3u6e2u6e0u6e6 {
	public static int _ۣۢ۟ۢ() {
		return -1;
	}

	public static double _۠ۧۧۧ() {
		return Math.random();
	}
}
