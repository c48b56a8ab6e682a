/*
 * Helpers for an Android alert dialog: one returns a fixed label string, one adds a neutral button
 * with a given label and click listener, and one always returns the constant 1.
 */
package android.support.design.widget;

import android.content.DialogInterface.OnClickListener;
import android.app.AlertDialog.Builder;
import app.script.MainHelper;

public class _u6dfu6e7u6dfu6e1u6e3 {
	public static int _۟ۥۨۧۡ() {
		return 1;
	}

	public static String _ۣ۟ۢۤۥ() {
		// The text is not stored anywhere; each call rebuilds it with MainHelper.decodeShorts from
		// the 18-element short array, passed together with 0, 18 and 12844.
		return MainHelper.decodeShorts(new short[] {(short) 12927, (short) 12879, (short) 12894, (short) 12869, (short) 12892, (short) 12888, (short) 12911, (short) 12877, (short) 12864, (short) 12864, (short) 12906, (short) 12889, (short) 12866, (short) 12879, (short) 12888, (short) 12869, (short) 12867, (short) 12866}, 0, 18, 12844);
	}

	/**
	 * Returns the builder that setNeutralButton hands back, so the caller can keep chaining
	 * further dialog settings on it.
	 */
	public static Builder _ۣۣ۟ۥۡ(Builder builder, String label, OnClickListener listener) {
		return builder.setNeutralButton(label, listener);
	}
}
