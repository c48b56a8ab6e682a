/*
 * Joins three strings in order; a null argument becomes the text null.
 */
package android.support.v7.widget.util;

public class UtilHelper {
	public static String concat3(String a, String b, String c) {
		return a + b + c;
	}

}
