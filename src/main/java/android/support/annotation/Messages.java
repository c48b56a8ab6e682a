package android.support.annotation;

import app.script.MainHelper;

public class Messages {
	public static String separator() {
		return MainHelper.decodeShorts(new short[] {(short) 19697, (short) 19691, (short) 19621, (short) 19620, (short) 19647, (short) 19691, (short) 19626, (short) 19691, (short) 19643, (short) 19618, (short) 19624, (short) 19647, (short) 19646, (short) 19641, (short) 19630, (short) 19691, (short) 19629, (short) 19618, (short) 19623, (short) 19630, (short) 19697, (short) 19691}, 0, 22, 19659);
	}

}
