/*
 * Groups helpers for dialog text: a decoded label, message setters on an AlertDialog builder,
 * optional string arguments, a checked-state lookup, a fixed -1 and a two-line title. Each method
 * forwards to one call or one expression.
 */
package app.utils;

import app.shell.CallFrame;
import android.app.AlertDialog.Builder;
import app.script.MainHelper;
import android.sup.LongSparseArrayChecked;

public class UtilStrings {
	public static String countLabel() {
		return MainHelper.decodeShorts(new short[] {(short) 12571, (short) 12567, (short) 12625, (short) 12610, (short) 12633, (short) 12628, (short) 12611, (short) 12638, (short) 12632, (short) 12633, (short) 12612, (short) 12557, (short) 12567}, 0, 13, 12599);
	}

	public static Builder setMessage(Builder builder, String message) {
		// setMessage returns the same builder, so calls can be chained.
		return builder.setMessage(message);
	}

	public static String optString(CallFrame args, int i, String d) {
		return args.optjstring(i, d);
	}

	public static boolean checked(LongSparseArrayChecked a, int i) {
		return a.checked(i);
	}

	public static int state() {
		return -1;
	}

	public static String titleFor(String head, String text) {
		// Because head is a String, '\n' is joined as a character and not added as a number, so
		// "Title" and "Body" give "Title\nBody".
		return head + '\n' + text;
	}

	public static Builder withMessage(Builder builder, String message) {
		// Behaves exactly like setMessage above.
		return builder.setMessage(message);
	}
}
