package android.fix;

import android.util.Log;

public class _u6dfu6dfu6e2u6e6u6e1 {
	public static int _۟۟ۥۡۧ() {
		return 1;
	}

	public static void _ۣ۟۠ۦۥ(String tag, String message) {
		Log.e(tag, message);
	}
}
