/*
 * Appends the double's decimal text to sb and returns that same buffer.
 */
package android.support.crypto;

public class _u6dfu6dfu6e8u6e2 {
	public static StringBuffer _ۡۧۧۡ(StringBuffer sb, double d) {
		return sb.append(d);
	}

}
