package android.support.v4.view.accessibility;

public class _u6dfu6dfu6e6u6e2u6e1 {
	public static int _ۣ۟ۧ۟ۢ() {
		return 16;
	}

	public static int _ۣۣ۟۟۟() {
		return 1;
	}
}
