/*
 * A constant 1, and setNeutralButton on an AlertDialog.Builder with a label and a click listener,
 * which returns the builder.
 */
package android.support.design.widget;

import android.content.DialogInterface.OnClickListener;
import android.app.AlertDialog.Builder;

public class LayoutHelper {
	public static int flag() {
		return 1;
	}

	public static Builder setNeutralButton(Builder builder, String label, OnClickListener listener) {
		return builder.setNeutralButton(label, listener);
	}
}
