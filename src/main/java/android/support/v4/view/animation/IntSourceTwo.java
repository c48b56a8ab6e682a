package android.support.v4.view.animation;

import app.script.MainHelper;

public class IntSourceTwo {
	public static String getSourceName() {
		return MainHelper.decodeShorts(new short[] {(short) 31761, (short) 31763, (short) 31746, (short) 31799, (short) 31750, (short) 31750, (short) 31778, (short) 31763, (short) 31758, (short) 31746}, 0, 10, 31862);
	}

	public static int guard() {
		return 1;
	}
}
