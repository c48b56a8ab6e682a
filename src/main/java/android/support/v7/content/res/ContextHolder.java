package android.support.v7.content.res;

import android.content.Context;
import android.ext.Tools;

public class ContextHolder {
	public static Context appContext() {
		return Tools.getContext();
	}

	public static int mark() {
		return 1;
	}

}
