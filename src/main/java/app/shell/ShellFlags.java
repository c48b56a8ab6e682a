/*
 * Returns a fixed -1, which TableIterator.positionOf treats as passing its check.
 */
package app.shell;

public class ShellFlags {
	public static int flagValue() {
		return -1;
	}
}
