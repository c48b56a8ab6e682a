/*
 * Holds one static method that takes nothing and always returns 1.
 */
package android.support.c;

public class _u6e2u6dfu6e3u6e2 {
	public static int _۠ۨۤ۠() {
		return 1;
	}
}
