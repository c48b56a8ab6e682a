/*
 * Holds one getter, count, which always returns 1.
 */
package android.support.v7.util;

public class UtilCounter {
	public static int count() {
		return 1;
	}
}
