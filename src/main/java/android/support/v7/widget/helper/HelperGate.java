/*
 * Holds one getter, checkValue, which always returns 1.
 */
package android.support.v7.widget.helper;

public class HelperGate {
	public static int checkValue() {
		return 1;
	}

}
