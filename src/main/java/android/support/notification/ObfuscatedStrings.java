/*
 * Fetches a drawable by resource id, casting the untyped argument to Resources first; any other
 * type throws ClassCastException.
 */
package android.support.notification;

public class ObfuscatedStrings {
	public static Object getDrawable(Object resources, int id) {
		return ((android.content.res.Resources) resources).getDrawable(id);
	}
}
