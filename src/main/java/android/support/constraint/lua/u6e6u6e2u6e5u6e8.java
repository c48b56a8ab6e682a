package android.support.constraint.lua;

public class u6e6u6e2u6e5u6e8 {
	public static int _ۧۤۡ_3(String s) {
		return s.hashCode();
	}

	public static int _۟ۡۧۨ۟() {
		return -1;
	}
}
