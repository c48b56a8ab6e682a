/*
 * Holds one getter that always returns -1.
 */
package app.compiler3;

public class _u6dfu6e6u6e1u6e3u6e7 {
	public static int _۟ۢۤۤ۠() {
		return -1;
	}

}
