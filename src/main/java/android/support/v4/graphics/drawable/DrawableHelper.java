/*
 * Appends one char to a StringBuilder and returns the same builder for chaining.
 */
package android.support.v4.graphics.drawable;

public class DrawableHelper {
	public static StringBuilder append(StringBuilder sb, char c) {
		return sb.append(c);
	}

}
