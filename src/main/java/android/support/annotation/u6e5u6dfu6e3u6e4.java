package android.support.annotation;

public class u6e5u6dfu6e3u6e4 {
	public static int _۟ۢۢۡ۟() {
		return 1;
	}
}
