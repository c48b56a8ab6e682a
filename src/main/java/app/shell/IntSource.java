/*
 * Supplies a fixed int: value() returns -1 on every call.
 */
package app.shell;

public class IntSource {
	public static int value() {
		return -1;
	}
}
