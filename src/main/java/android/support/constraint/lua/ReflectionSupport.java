package android.support.constraint.lua;

public class ReflectionSupport {
	public static int lookupValue(String s) {
		return s.hashCode();
	}
}
