package app.scripting;

import android.ext.Tools;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;

public class ScriptRuntime {
	public static Builder newAlertBuilder(Context context, String label, OnClickListener listener) {
		return new AlertDialog.Builder(context).setPositiveButton(label, listener);
	}

	public static Builder newDialog(String message, String label, OnClickListener listener) {
		return new AlertDialog.Builder(Tools.getContext()).setMessage(message).setPositiveButton(label, listener);
	}

	public static Builder addButton(Builder builder, String label, OnClickListener listener) {
		return builder.setNegativeButton(label, listener);
	}
}
