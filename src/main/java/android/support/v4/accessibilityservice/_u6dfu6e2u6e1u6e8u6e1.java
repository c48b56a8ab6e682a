/*
 * Holds one static method that always returns the constant 1.
 */
package android.support.v4.accessibilityservice;

public class _u6dfu6e2u6e1u6e8u6e1 {
	public static int _ۧۡۨ() {
		return 1;
	}

}
