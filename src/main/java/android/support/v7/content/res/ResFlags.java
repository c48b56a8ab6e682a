package android.support.v7.content.res;

import android.ext.Log;

public class ResFlags {
	public static void reportError(String tag, Throwable t) {
		Log.w(tag, t);
	}

}
