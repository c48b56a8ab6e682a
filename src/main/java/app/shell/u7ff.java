/*
 * Returns a fixed 1, which comparisons against zero see as positive.
 */
package app.shell;

public class u7ff {
	public static int _̙() {
		return 1;
	}
}
