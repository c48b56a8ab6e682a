/*
 * Returns s as text, giving "null" for a null argument through String.valueOf(Object).
 */
package android.support.v4.internal;

public class TextTable {
	public static String valueOf(String s) {
		return String.valueOf(s);
	}
}
