package android.support.v7.appcompat;

public class _u6e7u6e1u6e1u6e5 {
	public static int ۦۤ۟ۨ() {
		return -1;
	}

	public static String _۟ۦۥ۠(CharSequence s) {
		return s.toString();
	}
}
