/*
 * Returns a raised to the power b, exactly as Math.pow computes it.
 */
package android.support.constraint;

public class _u6e1u6e4u6e4u6e2 {
	public static double _ۣ۠ۤ۠(double a, double b) {
		return Math.pow(a, b);
	}

}
