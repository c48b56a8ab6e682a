/*
 * Holds one getter that always returns 1.
 */
package android.support.v7.widget.helper;

public class _u6e3u6e3u6e5u6e1 {
	public static int _ۣۡۡۨ() {
		return 1;
	}
}
