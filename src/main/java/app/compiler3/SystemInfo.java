/*
 * One-line helpers: several names for StringBuilder.toString, two prototype fields (the first
 * defined line and the code array), a file existence test, a process's package name, two fixed
 * strings rebuilt by MainHelper.decodeShorts, a constant -1, and three identical ways to set a
 * dialog's dismiss listener. Nothing is cached, so each decoded string is rebuilt on every call.
 */
package app.compiler3;

import app.shell.Prototype;
import java.io.File;
import app.script.MainHelper;
import android.ext.ProcessList;
import android.content.DialogInterface.OnDismissListener;
import android.content.DialogInterface;
import android.app.AlertDialog;

public class SystemInfo {
	public static String asString(StringBuilder sb) {
		// asString, traceOf, toText, toMessage, message, toPath and formatError all return the
		// builder's current text. The builder is left unchanged and can be appended to afterwards.
		return sb.toString();
	}

	public static int firstLine(Prototype p) {
		return p.linedefined;
	}

	public static int[] codeOf(Prototype p) {
		// The prototype's own instruction array, so writing into it changes that prototype.
		return p.code;
	}

	public static String traceOf(StringBuilder sb) {
		return sb.toString();
	}

	public static String toText(StringBuilder sb) {
		return sb.toString();
	}

	public static String getMode() {
		// The longest table in this file: all 57 shorts are passed to MainHelper.decodeShorts with
		// the key given last, on every call.
		return MainHelper.decodeShorts(new short[] {(short) 9475, (short) 9475, (short) 9475, (short) 9475, (short) 9477, (short) 9479, (short) 9479, (short) 9523, (short) 9475, (short) 9475, (short) 9475, (short) 9475, (short) 9475, (short) 9475, (short) 9475, (short) 9523, (short) 9475, (short) 9475, (short) 9475, (short) 9475, (short) 9475, (short) 9475, (short) 9475, (short) 9523, (short) 9475, (short) 9475, (short) 9475, (short) 9475, (short) 9475, (short) 9475, (short) 9475, (short) 9475, (short) 9475, (short) 9475, (short) 9475, (short) 9523, (short) 9475, (short) 9475, (short) 9475, (short) 9475, (short) 9475, (short) 9475, (short) 9475, (short) 9475, (short) 9475, (short) 9475, (short) 9475, (short) 9523, (short) 9475, (short) 9475, (short) 9475, (short) 9475, (short) 9475, (short) 9475, (short) 9523, (short) 9491, (short) 9475}, 0, 57, 9523);
	}

	public static boolean exists(File f) {
		// True for directories as well as for files.
		return f.exists();
	}

	public static String toMessage(StringBuilder sb) {
		return sb.toString();
	}

	public static int count() {
		return -1;
	}

	public static String message(StringBuilder sb) {
		return sb.toString();
	}

	public static String toPath(StringBuilder sb) {
		return sb.toString();
	}

	public static String getValue(ProcessList.ProcessInfo info) {
		return info.packageName;
	}

	public static String maskWidth() {
		return MainHelper.decodeShorts(new short[] {(short) 22066, (short) 22053, (short) 22056, (short) 22065, (short) 22049}, 0, 5, 22084);
	}

	public static String formatError(StringBuilder sb) {
		return sb.toString();
	}

	public static void setOnDismiss(AlertDialog dialog, DialogInterface.OnDismissListener l) {
		// setOnDismiss, attach and setDismissListener do the same thing. Each replaces any earlier
		// dismiss listener, and passing null removes it.
		dialog.setOnDismissListener(l);
	}

	public static void attach(AlertDialog dialog, DialogInterface.OnDismissListener l) {
		dialog.setOnDismissListener(l);
	}

	public static void setDismissListener(AlertDialog dialog, DialogInterface.OnDismissListener l) {
		dialog.setOnDismissListener(l);
	}
}
