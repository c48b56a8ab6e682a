/*
 * lookupValue and codeOf both return String.hashCode, so they always agree; length gives the char
 * count.
 */
package android.support.constraint.lua;

public class ReflectionSupport {
	public static int lookupValue(String s) {
		return s.hashCode();
	}

	public static int length(String s) {
		return s.length();
	}

	public static int codeOf(String s) {
		return s.hashCode();
	}
}
