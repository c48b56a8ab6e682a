/*
 * Holds one static method that always returns the constant 1.
 */
package android.support.util;

public class GuardSource {
	public static int guard() {
		return 1;
	}
}
