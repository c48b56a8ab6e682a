/*
 * Returns System.nanoTime, which measures elapsed intervals and is not tied to wall-clock time.
 */
package android.support.constraint.lua;

public class u6e6u6dfu6e8u6e6 {
	public static long _۟ۦۦۧۧ() {
		return System.nanoTime();
	}

}
