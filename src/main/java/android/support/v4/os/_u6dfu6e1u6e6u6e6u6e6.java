package android.support.v4.os;

public class _u6dfu6e1u6e6u6e6u6e6 {
	public static int _۟ۢۧۤ۟() {
		return 1;
	}

}
