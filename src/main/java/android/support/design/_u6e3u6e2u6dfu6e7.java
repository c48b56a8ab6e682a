package android.support.design;

public class _u6e3u6e2u6dfu6e7 {
	public static int _ۣۤۡ۠() {
		return 1;
	}
}
