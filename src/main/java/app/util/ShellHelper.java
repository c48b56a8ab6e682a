package app.util;

import android.ext.Log;
import android.ext.Re;
import app.script.MainHelper;
import app.shell.CallFrame;

public class ShellHelper {
	public static String suffix() {
		return MainHelper.decodeShorts(new short[] {}, 0, 0, 6577);
	}

	public static String getDumpPath(int id) {
		return Re.s(id);
	}

	public static void log(String text) {
		Log.d(text, null);
	}

	public static int count(CallFrame frame, int i, int def) {
		return frame.optint(i, def);
	}
}
