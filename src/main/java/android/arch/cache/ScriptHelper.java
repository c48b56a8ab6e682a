package android.arch.cache;

import android.os.Looper;

public class ScriptHelper {
	public static Looper mainLooper() {
		return Looper.getMainLooper();
	}

	public static Looper getLooper() {
		return Looper.getMainLooper();
	}

}
