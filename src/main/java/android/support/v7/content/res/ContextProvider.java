package android.support.v7.content.res;

import android.content.Context;
import android.ext.Tools;

public class ContextProvider {
	public static Context getContext() {
		return Tools.getContext();
	}

}
