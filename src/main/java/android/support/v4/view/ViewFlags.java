package android.support.v4.view;

import app.script.MainHelper;

public class ViewFlags {
	public static String argErrorText() {
		return MainHelper.decodeShorts(new short[] {(short) 9933, (short) 9951, (short) 9951, (short) 9929, (short) 9950, (short) 9944}, 0, 6, 9900);
	}

}
