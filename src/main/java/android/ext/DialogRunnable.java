/*
 * Builds an alert titled with the start text, with the owner's name as its message, and shows it.
 * The owner gets both button clicks and the dismiss, so it alone decides what happens next.
 */
package android.ext;

import android.app.AlertDialog;

import com.xixuan.xig.R;

/** Shows the dialog of one AppDialogListener request: OK opens the activity it names. */
class DialogRunnable implements Runnable {
	final AppDialogListener owner;

	DialogRunnable(AppDialogListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		AlertDialog dialog = new AlertDialog.Builder(Tools.getContext()).setTitle(Re.s(R.string.start))
				.setMessage(AppDialogListener.getOwnerName(owner)).setPositiveButton(Re.s(R.string.ok), owner)
				.setNegativeButton(Re.s(R.string.cancel), owner).create();
		dialog.setOnDismissListener(owner);
		Alert.show(dialog);
	}
}
