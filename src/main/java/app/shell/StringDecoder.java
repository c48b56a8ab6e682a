package app.shell;

import app.script.MainHelper;

public class StringDecoder {
	public static String countSeparator() {
		return MainHelper.decodeShorts(new short[] {(short) 12396, (short) 12400, (short) 12396, (short) 12348, (short) 12333, (short) 12350, (short) 12333, (short) 12321, (short) 12351, (short) 12396}, 0, 10, 12364);
	}

	public static int guardValue() {
		return -1;
	}

}
