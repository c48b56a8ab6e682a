package android.support.notification;

public class _u6dfu6e4u6e8u6e4u6e0 {
	public static int _۟۟ۡۢۡ() {
		return -1;
	}

}
