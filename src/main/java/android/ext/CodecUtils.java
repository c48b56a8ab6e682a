package android.ext;

import app.script.MainHelper;

public class CodecUtils {
	public static String tag() {
		return MainHelper.decodeShorts(new short[] {(short) 4706, (short) 4697, (short) 4692, (short) 4701, (short) 4701, (short) 4706, (short) 4692, (short) 4674, (short) 4674, (short) 4696, (short) 4702, (short) 4703}, 0, 12, 4657);
	}
}
