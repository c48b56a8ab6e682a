/*
 * Returns the fixed value 1 to callers that read a state.
 */
package android.app;

public class StateSource {
	public static int state() {
		return 1;
	}

}
