/*
 * Builds alert dialogs. Each builder gets a positive button with a label and a click listener;
 * newDialog also sets a message and takes its context from Tools.getContext, and addButton adds a
 * negative button to an existing builder. Builders are returned unshown, so callers still have to
 * create and show the dialog.
 */
package app.scripting;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;
import app.script.MainHelper;
import android.ext.Tools;

public class ScriptRuntime {
	public static Builder newAlertBuilder(Context context, String label, OnClickListener listener) {
		return new AlertDialog.Builder(context).setPositiveButton(label, listener);
	}

	public static String probeTarget() {
		// A fixed string that MainHelper.decodeShorts rebuilds from 18 shorts and a key on every
		// call.
		return MainHelper.decodeShorts(new short[] {(short) 26082, (short) 26108, (short) 26018, (short) 26081, (short) 26093, (short) 26082, (short) 26093, (short) 26091, (short) 26089, (short) 26110, (short) 26018, (short) 26076, (short) 26110, (short) 26083, (short) 26104, (short) 26089, (short) 26095, (short) 26104}, 0, 18, 25996);
	}

	public static int runtimeState() {
		return -1;
	}

	public static Builder newDialog(String message, String label, OnClickListener listener) {
		return new AlertDialog.Builder(Tools.getContext()).setMessage(message).setPositiveButton(label, listener);
	}

	public static Builder addButton(Builder builder, String label, OnClickListener listener) {
		// Calling it twice on one builder keeps only the last negative button.
		return builder.setNegativeButton(label, listener);
	}
}
