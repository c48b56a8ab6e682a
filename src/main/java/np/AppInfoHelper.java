package np;

import app.script.MainHelper;

public class AppInfoHelper {
	public static String key() {
		return MainHelper.decodeShorts(new short[] {(short) 18557, (short) 18538, (short) 18535, (short) 18558, (short) 18542}, 0, 5, 18443);
	}

}
