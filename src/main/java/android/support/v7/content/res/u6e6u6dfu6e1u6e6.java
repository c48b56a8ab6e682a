package android.support.v7.content.res;

import android.ext.Log;

public class u6e6u6dfu6e1u6e6 {
	public static void ۦۣۦ۠(String tag, Throwable t) {
		Log.w(tag, t);
	}

	public static int _۟ۤۤ۠۠() {
		return 1;
	}
}
