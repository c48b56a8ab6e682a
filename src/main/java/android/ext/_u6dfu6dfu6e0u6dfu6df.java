package android.ext;

public class _u6dfu6dfu6e0u6dfu6df {
	public static int _۟ۦۢ۟ۨ() {
		return 1;
	}
}
