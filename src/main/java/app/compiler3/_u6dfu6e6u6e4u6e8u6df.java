/*
 * Holds one getter that always returns 1.
 */
package app.compiler3;

public class _u6dfu6e6u6e4u6e8u6df {
	public static int _۟ۨۦ۠() {
		return 1;
	}

}
