/*
 * Turns a char into a one-character String, appends a string to a StringBuilder, and returns 1.
 */
package android.support.v4.media;

public class _u6e3u6e5u6e3 {
	public static String _ۨۤ۟ۢ(char c) {
		return String.valueOf(c);
	}

	public static StringBuilder ۦۧۥ(StringBuilder sb, String s) {
		return sb.append(s);
	}

	public static int _۟ۧ۟ۤۢ() {
		return 1;
	}

}
