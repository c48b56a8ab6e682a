package android.support.v4.media.session;

import app.script.MainHelper;

public class SessionStrings {
	public static String end() {
		return MainHelper.decodeShorts(new short[] {(short) 32008, (short) 32071, (short) 32078, (short) 32008}, 0, 4, 32040);
	}
}
