package android.support.constraint.lua;

public class ReflectionSupport {
	public static int length(String s) {
		return s.length();
	}

}
