/*
 * Builds dialogs on the context from Tools.getContext and shows them as overlay windows;
 * show(builder) creates the dialog and then takes the same path as show(dialog), which sets the
 * window type, registers a detach listener and shows the dialog.
 */
package android.ext;

import android.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;

/** The app's dialogs: built on the service's context and shown over other apps. */
public class Alert {
	public static AlertDialog.Builder create() {
		return new AlertDialog.Builder(Tools.getContext());
	}

	public static AlertDialog show(AlertDialog.Builder builder) {
		return show(builder.create());
	}

	/** Shows the dialog over other apps, as a service may. */
	public static AlertDialog show(AlertDialog dialog) {
		// The window type is set before show because it has to be in place before the window is
		// added.
		dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
		// Once the dialog is gone, the main window shows its rows as the dialog left them.
		dialog.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
				// With no main dialog there is nothing to refresh, but MainService.instance itself
				// must be set.
				if (MainService.instance.mainDialog != null)
					MainService.instance.mainDialog.refresh();
			}
		});
		dialog.show();
		return dialog;
	}
}
