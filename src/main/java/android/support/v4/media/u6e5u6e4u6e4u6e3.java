package android.support.v4.media;

import app.script.MainHelper;

public class u6e5u6e4u6e4u6e3 {
	public static String _۟ۦۡۡۢ() {
		return MainHelper.decodeShorts(new short[] {(short) 10824}, 0, 1, 10872);
	}

}
