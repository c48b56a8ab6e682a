/*
 * Reads the char at index i, which throws StringIndexOutOfBoundsException outside the string;
 * another method returns -1.
 */
package android.support.v4.hardware.fingerprint;

public class CharAccessor {
	public static char charAt(String s, int i) {
		return s.charAt(i);
	}

	public static int guard() {
		return -1;
	}
}
