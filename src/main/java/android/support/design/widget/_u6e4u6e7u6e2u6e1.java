/*
 * Holds one static method that always returns the constant 1.
 */
package android.support.design.widget;

public class _u6e4u6e7u6e2u6e1 {
	public static int _۟ۥۣۦۤ() {
		return 1;
	}

}
