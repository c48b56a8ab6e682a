/*
 * Holds one static method that always returns the constant 1.
 */
package android.support.v4.content;

public class ContentHelper {
	public static int guardValue() {
		return 1;
	}

}
