package safe;

import app.script.MainHelper;

public class NameTable {
	public static String addressInfoName() {
		return MainHelper.decodeShorts(new short[] {(short) 27350, (short) 27337, (short) 27343, (short) 27336, (short) 27346, (short) 27331, (short) 27348, (short) 27376, (short) 27335, (short) 27338, (short) 27347, (short) 27331}, 0, 12, 27302);
	}

}
