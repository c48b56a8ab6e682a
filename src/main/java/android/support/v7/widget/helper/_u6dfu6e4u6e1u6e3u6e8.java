package android.support.v7.widget.helper;

public class _u6dfu6e4u6e1u6e3u6e8 {
	public static int _۟ۡۨۥۢ() {
		return -1;
	}
}
