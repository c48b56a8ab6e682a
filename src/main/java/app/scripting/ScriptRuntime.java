package app.scripting;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;

public class ScriptRuntime {
	public static Builder newAlertBuilder(Context context, String label, OnClickListener listener) {
		return new AlertDialog.Builder(context).setPositiveButton(label, listener);
	}

}
