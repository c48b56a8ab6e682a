package c;

public class _u6e3u6dfu6e5u6e3 {
	public static int _ۡۢۧۥ() {
		return -1;
	}

}
