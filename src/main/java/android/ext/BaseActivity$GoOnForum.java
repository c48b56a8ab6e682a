/*
 * A click listener for a dialog button that opens a fixed web address in a viewing app;
 * MainHelper.decodeShorts builds that address from shorts and a key.
 */
package android.ext;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.script.MainHelper;

/** Opens the app's forum in the browser. */
public class BaseActivity$GoOnForum implements DialogInterface.OnClickListener {
	final Context context;

	public BaseActivity$GoOnForum(Object context) {
		// The cast happens here, so an argument that is not a Context fails at construction rather
		// than on the click.
		this.context = (Context) context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// FLAG_ACTIVITY_NEW_TASK is needed because the context need not be an activity, and
		// starting an activity from a non-activity context without this flag throws.
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MainHelper.decodeShorts(new short[] {(short) 25560, (short) 25540, (short) 25540, (short) 25536, (short) 25539, (short) 25482, (short) 25503, (short) 25503, (short) 25558, (short) 25567, (short) 25538, (short) 25541, (short) 25565, (short) 25502, (short) 25557, (short) 25544, (short) 25553, (short) 25565, (short) 25536, (short) 25564, (short) 25557, (short) 25502, (short) 25567, (short) 25538, (short) 25559, (short) 25503}, 0, 26, 25520)))
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
