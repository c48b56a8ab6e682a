/*
 * Returns the char at index i of a string, throwing when i is out of range.
 */
package android.support.v4.hardware.fingerprint;

public class _u6e4u6e7u6e5u6e4 {
	public static char _۟ۡۦ۟ۨ(String s, int i) {
		return s.charAt(i);
	}
}
