package android.support.v7.content.res;

import android.ext.Log;

public class Logger {
	public static void log(String message, Throwable t) {
		Log.w(message, t);
	}
}
