/*
 * Advances a table iterator through seek and takes a natural logarithm; Math.log gives NaN for
 * negative input and -Infinity for zero.
 */
package android.support.v4.accessibilityservice;

import app.shell.TableIterator;

public class _u6dfu6e2u6e8u6e1u6e1 {
	public static boolean _۟۟ۦۣۨ(TableIterator m) {
		return m.seek();
	}

	public static double _۟ۡۤۥ(double d) {
		return Math.log(d);
	}

}
