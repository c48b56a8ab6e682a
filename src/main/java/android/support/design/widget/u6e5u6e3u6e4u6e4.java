/*
 * Holds one static method that always returns the constant -1.
 */
package android.support.design.widget;

public class u6e5u6e3u6e4u6e4 {
	public static int _۟ۥۢۢۡ() {
		return -1;
	}
}
