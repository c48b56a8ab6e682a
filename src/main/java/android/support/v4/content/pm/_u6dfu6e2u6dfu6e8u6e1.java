package android.support.v4.content.pm;

public class _u6dfu6e2u6dfu6e8u6e1 {
	public static int _۟۠ۧۥۢ() {
		return 1;
	}

}
