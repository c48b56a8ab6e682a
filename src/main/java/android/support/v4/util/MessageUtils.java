package android.support.v4.util;

import app.script.MainHelper;

public class MessageUtils {
	public static String defaultMessage() {
		return MainHelper.decodeShorts(new short[] {(short) 12987, (short) 12969, (short) 12969, (short) 12991, (short) 12968, (short) 12974, (short) 12979, (short) 12981, (short) 12980, (short) 13050, (short) 12988, (short) 12987, (short) 12979, (short) 12982, (short) 12991, (short) 12990, (short) 13051}, 0, 17, 13018);
	}

}
