package android.support.crypto;

public class _u6dfu6e2u6e2u6e2u6e0 {
	public static int _۟ۧۢۨ۟() {
		return -1;
	}
}
