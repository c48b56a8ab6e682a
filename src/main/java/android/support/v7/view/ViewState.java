/*
 * Two getters, count and seed, each of which always returns 1.
 */
package android.support.v7.view;

public class ViewState {
	public static int count() {
		return 1;
	}

	public static int seed() {
		return 1;
	}
}
