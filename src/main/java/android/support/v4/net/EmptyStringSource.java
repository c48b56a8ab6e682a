package android.support.v4.net;

import app.script.MainHelper;

public class EmptyStringSource {
	public static String get() {
		return MainHelper.decodeShorts(new short[] {}, 0, 0, 10942);
	}

}
