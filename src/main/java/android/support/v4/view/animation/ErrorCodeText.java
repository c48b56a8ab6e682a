package android.support.v4.view.animation;

import app.script.MainHelper;

public class ErrorCodeText {
	public static String prefix() {
		return MainHelper.decodeShorts(new short[] {(short) 9323, (short) 9340, (short) 9340, (short) 9313, (short) 9340, (short) 9262, (short) 9254, (short) 9325, (short) 9313, (short) 9322, (short) 9323, (short) 9262}, 0, 12, 9230);
	}

}
