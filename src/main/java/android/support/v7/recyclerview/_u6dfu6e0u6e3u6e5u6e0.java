package android.support.v7.recyclerview;

public class _u6dfu6e0u6e3u6e5u6e0 {
	public static int _۟ۥۨ۠() {
		return -1;
	}
}
