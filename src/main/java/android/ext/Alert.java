package android.ext;

import android.app.AlertDialog;
import android.view.WindowManager;

/** The app's dialogs: built on the service's context and shown over other apps. */
public class Alert {
	public static AlertDialog.Builder create() {
		return new AlertDialog.Builder(Tools.getContext());
	}

	public static AlertDialog show(AlertDialog.Builder builder) {
		AlertDialog dialog = builder.create();
		dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
		dialog.show();
		return dialog;
	}
}
