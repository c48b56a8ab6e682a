/*
 * One static method with no arguments that always returns the int 1.
 */
package android.support.constraint;

public class _u6e1u6e5u6dfu6df {
	public static int _ۣ۟ۤۥۨ() {
		return 1;
	}
}
