package android.support.v4;

import android.ext.Log;

public class V4State {
	public static void logException(Exception e) {
		Log.w(e.toString(), e);
	}

	public static void logException(Throwable e) {
		Log.w(e.toString(), e);
	}
}
