/*
 * Holds one static method that always returns the constant 1.
 */
package android.support.v4.graphics.drawable;

public class _u6e1u6e4u6dfu6e5 {
	public static int _۟۠ۡ۠ۡ() {
		return 1;
	}
}
