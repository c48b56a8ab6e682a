/*
 * Both methods return a fixed 1 and hold no state.
 */
package b.compiler;

public class ProcessHelper {
	public static int processState() {
		return 1;
	}

	public static int helperState() {
		return 1;
	}
}
