package android.support.v4.os;

import app.script.MainHelper;

public class OsProcessHelper {
	public static String typeNameText() {
		return MainHelper.decodeShorts(new short[] {(short) 25273, (short) 25272, (short) 25273, (short) 25266}, 0, 4, 25303);
	}

	public static void start(Thread thread) {
		thread.start();
	}

	public static int processState() {
		return -1;
	}
}
