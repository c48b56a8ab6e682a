/*
 * Holds one static method that always returns -1.
 */
package android.arch.lifecycle;

public class u6e6u6dfu6e7u6e7 {
	public static int _۟ۦۣۨۢ() {
		return -1;
	}

}
