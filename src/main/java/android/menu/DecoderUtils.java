package android.menu;

import app.script.MainHelper;

public class DecoderUtils {
	public static String separator() {
		return MainHelper.decodeShorts(new short[] {}, 0, 0, 22636);
	}

}
