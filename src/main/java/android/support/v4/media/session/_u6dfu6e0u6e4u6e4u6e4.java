package android.support.v4.media.session;

public class _u6dfu6e0u6e4u6e4u6e4 {
	public static int _۟۟ۦۥۡ() {
		return -1;
	}
}
