/*
 * One static method that takes no arguments and always returns 1.
 */
package android.support.constraint.lua;

public class _u6e2u6e1u6e4u6e8 {
	public static int _ۧۧۥۤ() {
		return 1;
	}
}
