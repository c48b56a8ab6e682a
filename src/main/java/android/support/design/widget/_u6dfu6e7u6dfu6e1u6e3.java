package android.support.design.widget;

public class _u6dfu6e7u6dfu6e1u6e3 {
	public static int _۟ۥۨۧۡ() {
		return 1;
	}
}
