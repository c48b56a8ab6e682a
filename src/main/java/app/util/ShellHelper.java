package app.util;

import android.content.DialogInterface;
import android.app.AlertDialog.Builder;
import android.ext.Re;
import app.script.MainHelper;

public class ShellHelper {
	public static String suffix() {
		return MainHelper.decodeShorts(new short[] {}, 0, 0, 6577);
	}

	public static String getDumpPath(int id) {
		return Re.s(id);
	}

	public static Builder setMultiChoiceItems(Builder builder, CharSequence[] items, boolean[] checked, DialogInterface.OnMultiChoiceClickListener l) {
		return builder.setMultiChoiceItems(items, checked, l);
	}

	public static String toText(int i) {
		return String.valueOf(i);
	}
}
