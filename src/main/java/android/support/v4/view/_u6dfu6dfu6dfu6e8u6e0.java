package android.support.v4.view;

public class _u6dfu6dfu6dfu6e8u6e0 {
	public static int _۟۟۠۟۠() {
		return 1;
	}
}
