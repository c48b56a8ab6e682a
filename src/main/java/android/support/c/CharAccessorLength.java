/*
 * Returns the string's length in UTF-16 char units; null throws NullPointerException.
 */
package android.support.c;

public class CharAccessorLength {
	public static int of(String s) {
		return s.length();
	}

}
