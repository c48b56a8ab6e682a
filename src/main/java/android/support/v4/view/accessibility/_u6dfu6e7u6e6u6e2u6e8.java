package android.support.v4.view.accessibility;

public class _u6dfu6e7u6e6u6e2u6e8 {
	public static int _۟ۥۢ۠ۧ() {
		return -1;
	}
}
