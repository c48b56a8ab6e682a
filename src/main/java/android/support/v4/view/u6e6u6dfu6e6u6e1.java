package android.support.v4.view;

import android.content.DialogInterface.OnClickListener;
import android.app.AlertDialog.Builder;

public class u6e6u6dfu6e6u6e1 {
	public static int _۟ۤ۟۟ۢ() {
		return 1;
	}

	public static Builder _ۣ۟۠ۥۢ(Builder builder, String label, OnClickListener listener) {
		return builder.setPositiveButton(label, listener);
	}
}
