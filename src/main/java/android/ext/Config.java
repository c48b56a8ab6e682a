/*
 * Caches one Config$Option per id so that all callers share the same object; get is synchronized
 * because SparseArray is not thread-safe.
 */
package android.ext;

import android.util.SparseArray;

/** The app's options, each under the id of its text. */
public class Config {
	static final SparseArray<Config$Option> options = new SparseArray<>();

	/** The option under id; the first call makes it from the preferences. */
	public static synchronized Config$Option get(int id) {
		Config$Option option = options.get(id);
		if (option == null) {
			option = new Config$Option(id);
			options.put(id, option);
		}
		return option;
	}
}
