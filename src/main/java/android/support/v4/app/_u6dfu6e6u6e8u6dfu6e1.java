/*
 * Holds one static method that always returns the constant 1.
 */
package android.support.v4.app;

public class _u6dfu6e6u6e8u6dfu6e1 {
	public static int _ۢۡ۟ۥ() {
		return 1;
	}

}
