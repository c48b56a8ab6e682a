/*
 * Holds one getter, flagState, which always returns -1.
 */
package android.support.v7.widget.helper;

public class HelperFlags {
	public static int flagState() {
		return -1;
	}
}
