package android.support.v4.view.animation;

public class _u6dfu6e3u6e8u6e6u6df {
	public static int _ۣ۟ۡۢۥ() {
		return -1;
	}
}
