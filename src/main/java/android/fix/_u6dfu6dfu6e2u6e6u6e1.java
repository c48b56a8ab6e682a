package android.fix;

public class _u6dfu6dfu6e2u6e6u6e1 {
	public static int _۟۟ۥۡۧ() {
		return 1;
	}
}
