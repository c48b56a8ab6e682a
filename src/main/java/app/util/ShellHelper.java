/*
 * Collects thin wrappers for logging, resource strings, optional int arguments, multi-choice
 * dialogs and int-to-text conversion, plus a suffix decoded from an empty array. Each method
 * forwards to a single call and keeps no state.
 */
package app.util;

import android.ext.Log;
import android.ext.Re;
import app.script.MainHelper;
import app.shell.CallFrame;
import android.content.DialogInterface;
import android.app.AlertDialog.Builder;

public class ShellHelper {
	public static String suffix() {
		return MainHelper.decodeShorts(new short[] {}, 0, 0, 6577);
	}

	public static String getDumpPath(int id) {
		return Re.s(id);
	}

	public static void log(String text) {
		// The text is passed as the first argument and null as the second.
		Log.d(text, null);
	}

	public static int optInt(CallFrame frame, int i, int def) {
		// i and def are passed to optint unchanged.
		return frame.optint(i, def);
	}

	public static Builder setMultiChoiceItems(Builder builder, CharSequence[] items, boolean[] checked, DialogInterface.OnMultiChoiceClickListener l) {
		return builder.setMultiChoiceItems(items, checked, l);
	}

	public static String toText(int i) {
		// 42 becomes "42", and -7 becomes "-7".
		return String.valueOf(i);
	}
}
