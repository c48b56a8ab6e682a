/*
 * guardState always returns 1; nothing here reads or keeps any state.
 */
package android.ext;

public class StreamGuard {
	public static int guardState() {
		return 1;
	}

}
