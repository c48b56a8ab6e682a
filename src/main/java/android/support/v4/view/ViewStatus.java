package android.support.v4.view;

import android.content.DialogInterface.OnClickListener;
import android.app.AlertDialog.Builder;
import java.io.File;

public class ViewStatus {
	public static boolean delete(File f) {
		return f.delete();
	}

	public static Builder setNegativeButton(Builder builder, String label, OnClickListener listener) {
		return builder.setNegativeButton(label, listener);
	}
}
