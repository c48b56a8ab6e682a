package android.ext;

import android.app.Dialog;
import android.content.Context;

/** The app's main window. */
public class MainDialog extends Dialog {
	public MainDialog(Context context) {
		super(context);
	}
}
