package android.support.v7.app;

public class _u6dfu6e2u6e7u6e3u6e8 {
	public static int _۟ۥۡۡۢ() {
		return -1;
	}
}
