package android.support.v4.net;

import app.script.MainHelper;

public class EmptyStringSource {
	public static String getName() {
		return MainHelper.decodeShorts(new short[] {(short) 27768, (short) 27773, (short) 27773, (short) 27755, (short) 27772, (short) 27754, (short) 27754, (short) 27725, (short) 27772, (short) 27745, (short) 27757, (short) 27754}, 0, 12, 27673);
	}

}
