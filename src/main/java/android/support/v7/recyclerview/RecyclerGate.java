package android.support.v7.recyclerview;

import android.ext.Log;

public class RecyclerGate {
	public static int probe() {
		return -1;
	}

	public static void log(String text) {
		Log.d(text, null);
	}

}
