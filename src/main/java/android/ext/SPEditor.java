/*
 * Wraps one preferences editor, taken when the object is made. putString calls chain, and nothing
 * reaches storage until commit.
 */
package android.ext;

import android.content.SharedPreferences;

/** Edits the app's preferences; a value equal to its default is removed rather than stored. */
public class SPEditor {
	private final SharedPreferences.Editor editor = Tools.getSharedPreferences().edit();

	public SPEditor putString(String key, String value, String defaultValue) {
		// A null value also removes the key. So putString("k", "a", "a") leaves "k" unset, and
		// readers fall back to their own default.
		if (value == null || value.equals(defaultValue)) editor.remove(key);
		else editor.putString(key, value);
		return this;
	}

	public boolean commit() {
		return editor.commit();
	}
}
