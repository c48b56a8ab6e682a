/*
 * Holds one static method that always returns the constant 1.
 */
package android.support.v4.content;

public class _u6e2u6dfu6e5u6e6 {
	public static int ۥۦۧ۟() {
		return 1;
	}
}
