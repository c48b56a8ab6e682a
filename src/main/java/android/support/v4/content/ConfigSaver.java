/*
 * Holds one static method that always returns the constant 1.
 */
package android.support.v4.content;

public class ConfigSaver {
	public static int guard() {
		return 1;
	}
}
