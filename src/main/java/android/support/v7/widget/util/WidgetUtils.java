/*
 * Holds one getter, getLimit, which always returns -1.
 */
package android.support.v7.widget.util;

public class WidgetUtils {
	public static int getLimit() {
		return -1;
	}

}
