package android.support.v4.math;

import android.ext.Log;

public class _u6dfu6e7u6e1u6e4u6e1 {
	public static void _۟ۦۧۦۧ(String message, Throwable e) {
		Log.w(message, e);
	}

}
