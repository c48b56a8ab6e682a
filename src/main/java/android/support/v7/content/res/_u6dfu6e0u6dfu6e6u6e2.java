package android.support.v7.content.res;

public class _u6dfu6e0u6dfu6e6u6e2 {
	public static int _ۣ۟ۡ۟۟() {
		return 1;
	}
}
