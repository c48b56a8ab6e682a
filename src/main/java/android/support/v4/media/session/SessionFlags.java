package android.support.v4.media.session;

import app.script.MainHelper;

public class SessionFlags {
	public static String getSize() {
		return MainHelper.decodeShorts(new short[] {(short) 25198, (short) 25198, (short) 25198, (short) 25198, (short) 25198, (short) 25198, (short) 25198, (short) 25198, (short) 25198, (short) 25198, (short) 25198}, 0, 11, 25182);
	}

	public static int sessionState() {
		return -1;
	}
}
