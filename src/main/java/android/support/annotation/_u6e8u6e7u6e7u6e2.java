package android.support.annotation;

public class _u6e8u6e7u6e7u6e2 {
	public static int _ۨۡۤ۟() {
		return -1;
	}

}
