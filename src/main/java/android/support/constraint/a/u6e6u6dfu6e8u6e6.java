/*
 * Holds one argument-free static method whose result is always 1.
 */
package android.support.constraint.a;

public class u6e6u6dfu6e8u6e6 {
	public static int _۟۠ۥ۠ۨ() {
		return 1;
	}
}
