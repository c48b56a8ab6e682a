package android.ext;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Toast;

/** Small services of the app: its context, toasts, preferences, text formatting. */
public class Tools {
	public static Context getContext() {
		return MainService.instance;
	}

	/** Shows a short message; any thread may call it. */
	public static void showToast(String text) {
		new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show());
	}

	public static void showToast(int id) {
		showToast(Re.s(id));
	}

	public static String stringFormat(String format, Object... args) {
		return String.format(format, args);
	}

	public static SharedPreferences getSharedPreferences() {
		return PreferenceManager.getDefaultSharedPreferences(getContext());
	}

	public static String getSdcardPath() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	/** The memory the system has free, in bytes. */
	public static long getFreeMem() {
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		((ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
		return info.availMem;
	}
}
