package common;

import app.script.MainHelper;

public class SeparatorUtils {
	public static String messageJoin() {
		return MainHelper.decodeShorts(new short[] {(short) 4741, (short) 4767}, 0, 2, 4799);
	}

}
