/*
 * Reads the referent of a WeakReference, which is null once the referent has been cleared.
 */
package android.support.v7.widget;

import java.lang.ref.WeakReference;

public class WidgetHelper {
	public static Object deref(WeakReference ref) {
		return ref.get();
	}
}
