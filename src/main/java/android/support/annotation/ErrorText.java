package android.support.annotation;

import app.script.MainHelper;

public class ErrorText {
	public static String messageInfix() {
		return MainHelper.decodeShorts(new short[] {(short) 22285, (short) 22295, (short) 22361, (short) 22360, (short) 22339, (short) 22295, (short) 22358, (short) 22295, (short) 22343, (short) 22366, (short) 22356, (short) 22339, (short) 22338, (short) 22341, (short) 22354, (short) 22295, (short) 22353, (short) 22366, (short) 22363, (short) 22354, (short) 22285, (short) 22295}, 0, 22, 22327);
	}

}
