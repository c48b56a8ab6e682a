/*
 * Provides a constant status of -1 for callers that compare it with zero.
 */
package app.shell;

public class StatusCodes {
	public static int current() {
		return -1;
	}
}
