package android.support.v4.view;

public class u6e6u6dfu6e6u6e1 {
	public static int _۟ۤ۟۟ۢ() {
		return 1;
	}
}
