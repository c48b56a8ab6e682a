/*
 * An option bound to SharedPreferences under its id as text: it is read once at construction, and
 * every dialog click then updates both the field and the stored value.
 */
package android.ext;

import android.content.DialogInterface;

/** An option of the app: the id of its text and its value, kept in the preferences (0 unset). */
public class Config$Option implements DialogInterface.OnClickListener {
	public final int id;
	public int value;

	Config$Option(int id) {
		this.id = id;
		value = Tools.getSharedPreferences().getInt(Integer.toString(id), 0);
	}

	/** The choice made in the option's dialog becomes its value. */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		value = which;
		// apply writes in the background, so the field is what holds the current value right after
		// a click.
		Tools.getSharedPreferences().edit().putInt(Integer.toString(id), which).apply();
	}
}
