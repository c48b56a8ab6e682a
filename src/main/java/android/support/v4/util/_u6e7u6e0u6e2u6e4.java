package android.support.v4.util;

public class _u6e7u6e0u6e2u6e4 {
	public static int _ۣ۟ۥۦۧ() {
		return -1;
	}
}
