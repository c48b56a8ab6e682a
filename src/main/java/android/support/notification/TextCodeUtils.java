/*
 * Holds one static method that always returns the constant 1.
 */
package android.support.notification;

public class TextCodeUtils {
	public static int getSizeHint() {
		return 1;
	}

}
