/*
 * Holds one static method that always returns -1.
 */
package android.arch.cache;

public class _u6e2u6e5u6e2u6e4 {
	public static int _ۤۨۥۥ() {
		return -1;
	}
}
