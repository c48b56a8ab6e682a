/*
 * Holds one static method that always returns the constant -1.
 */
package android.support.notification;

public class CodeUtils {
	public static int codeState() {
		return -1;
	}
}
