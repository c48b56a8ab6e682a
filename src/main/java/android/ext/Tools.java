/*
 * Static helpers built on MainService.instance as the context. They handle toasts posted to the
 * main thread, the default shared preferences, free memory, counts and lists of checked rows, and
 * resource-text dialog titles.
 */
package android.ext;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.sup.ArrayListResults;
import android.sup.LongSparseArrayChecked;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/** Small services of the app: its context, toasts, preferences, text formatting. */
public class Tools {
	public static Context getContext() {
		return MainService.instance;
	}

	/** Shows a short message; any thread may call it. */
	public static void showToast(String text) {
		// Posting lets any thread call this; the toast is built later, on the main thread.
		new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show());
	}

	public static void showToast(int id) {
		showToast(Re.s(id));
	}

	public static String stringFormat(String format, Object... args) {
		// Uses the default locale, so numbers may be formatted with a comma as the decimal mark.
		return String.format(format, args);
	}

	public static SharedPreferences getSharedPreferences() {
		// The app's default preferences file, which SPEditor and Storagevariable also use.
		return PreferenceManager.getDefaultSharedPreferences(getContext());
	}

	public static String getSdcardPath() {
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	/** The memory the system has free, in bytes. */
	public static long getFreeMem() {
		// availMem is filled in by ActivityManager.getMemoryInfo.
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		((ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
		return info.availMem;
	}

	/** The number of checked rows of a check list: memory rows, the results or the saved list. */
	public static int getSelectedCount(Object checkList) {
		// A boolean[] is counted here, with one flag per row; any other list goes through
		// checkedItems.
		if (!(checkList instanceof boolean[]))
			return checkedItems(checkList).size();
		int count = 0;
		for (boolean checked : (boolean[]) checkList)
			if (checked)
				count++;
		return count;
	}

	/** The checked items of the results or of the saved list. */
	public static ArrayList<AddressItem> checkedItems(Object checkList) {
		ArrayList<AddressItem> items = new ArrayList<>();
		// Results keep their list order, and only rows whose flag is set are copied.
		if (checkList instanceof ArrayListResults) {
			ArrayListResults results = (ArrayListResults) checkList;
			for (int i = 0; i < results.size(); i++)
				if (results.checked(i))
					items.add(results.get(i));
		} else {
			// Anything that is not ArrayListResults is cast to LongSparseArrayChecked, so any
			// other type throws ClassCastException.
			LongSparseArrayChecked<?> saved = (LongSparseArrayChecked<?>) checkList;
			for (int i = 0; i < saved.size(); i++)
				if (saved.checked(i))
					items.add((AddressItem) saved.valueAt(i));
		}
		return items;
	}

	/** A dialog title showing a resource text. */
	public static View getCustomTitle(int id) {
		TextView title = new TextView(getContext());
		title.setText(Re.s(id));
		// Padding is in pixels, so the title's spacing changes with screen density.
		title.setPadding(24, 24, 24, 8);
		return title;
	}
}
