/*
 * Three identical methods append a string to a StringBuilder and return the same builder, so a
 * null string appends "null"; a fourth turns one char into a String.
 */
package android.support.v4.media;

public class MediaIoHelper {
	public static StringBuilder append(StringBuilder sb, String s) {
		return sb.append(s);
	}

	public static StringBuilder appendText(StringBuilder sb, String s) {
		return sb.append(s);
	}

	public static StringBuilder appendTo(StringBuilder sb, String s) {
		return sb.append(s);
	}

	public static String valueOf(char c) {
		return String.valueOf(c);
	}
}
