package android.support.v4.os;

import app.script.MainHelper;

public class OsTextHelper {
	public static String detailClose() {
		return MainHelper.decodeShorts(new short[] {(short) 16162}, 0, 1, 16255);
	}

}
