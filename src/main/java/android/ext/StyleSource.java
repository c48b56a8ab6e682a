package android.ext;

import app.script.MainHelper;

public class StyleSource {
	public static String baseName() {
		return MainHelper.decodeShorts(new short[] {(short) 8549, (short) 8557, (short) 8560, (short) 8564, (short) 8569}, 0, 5, 8448);
	}
}
