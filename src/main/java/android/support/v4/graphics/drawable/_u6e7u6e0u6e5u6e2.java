/*
 * Appends one char to a StringBuilder and returns the same builder; another method returns 1.
 */
package android.support.v4.graphics.drawable;

public class _u6e7u6e0u6e5u6e2 {
	public static StringBuilder ۥۣۡ(StringBuilder sb, char c) {
		return sb.append(c);
	}

	public static int _ۨۦۢۨ() {
		return 1;
	}
}
