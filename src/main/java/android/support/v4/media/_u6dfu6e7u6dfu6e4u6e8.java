/*
 * Holds one static method that always returns the constant 1.
 */
package android.support.v4.media;

public class _u6dfu6e7u6dfu6e4u6e8 {
	public static int _۟۟ۥ۟۟() {
		return 1;
	}

}
