/*
 * Looks up a dialog click listener by id through Config.get and returns it unchanged.
 */
package app.compiler3;

import android.content.DialogInterface.OnClickListener;
import android.ext.Config;

public class PackageHelper {
	public static OnClickListener getOption(int id) {
		return Config.get(id);
	}

}
