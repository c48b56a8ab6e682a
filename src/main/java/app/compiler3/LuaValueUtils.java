/*
 * Holds one getter, marker, which always returns 1.
 */
package app.compiler3;

public class LuaValueUtils {
	public static int marker() {
		return 1;
	}
}
