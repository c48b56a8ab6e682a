/*
 * Appends any object to a builder; a null object is appended as the text null.
 */
package android.support.v7.widget.helper;

public class _u6e4u6e2u6e0u6e2 {
	public static StringBuilder _۟۟ۡۢۡ(StringBuilder sb, Object o) {
		return sb.append(o);
	}
}
