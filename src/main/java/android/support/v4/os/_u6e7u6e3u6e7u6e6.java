package android.support.v4.os;

public class _u6e7u6e3u6e7u6e6 {
	public static int _ۧۢۤۧ() {
		return 1;
	}

}
