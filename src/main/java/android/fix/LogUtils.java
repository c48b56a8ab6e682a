package android.fix;

import android.util.Log;

public class LogUtils {
	public static void e(String tag, String message) {
		Log.e(tag, message);
	}
}
