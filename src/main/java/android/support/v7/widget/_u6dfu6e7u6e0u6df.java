/*
 * Holds one getter that always returns -1.
 */
package android.support.v7.widget;

public class _u6dfu6e7u6e0u6df {
	public static int _ۤۥۧۦ() {
		return -1;
	}
}
