package android.support.annotation;

import app.script.MainHelper;

public class AnnotationHelper {
	public static String name() {
		return MainHelper.decodeShorts(new short[] {(short) 12575, (short) 12572, (short) 12562, (short) 12567}, 0, 4, 12659);
	}

}
