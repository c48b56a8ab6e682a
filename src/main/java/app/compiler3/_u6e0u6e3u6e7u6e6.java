/*
 * Holds one getter that always returns 1.
 */
package app.compiler3;

public class _u6e0u6e3u6e7u6e6 {
	public static int _۟ۥۡۡۨ() {
		return 1;
	}

}
