package shell;

import app.script.MainHelper;

public class StringDecoder {
	public static int getStatus() {
		return -1;
	}

	public static String decode() {
		return MainHelper.decodeShorts(new short[] {(short) 15418, (short) 15421, (short) 15419, (short) 15392, (short) 15399, (short) 15406, (short) 15465, (short) 15398, (short) 15419, (short) 15465, (short) 15407, (short) 15420, (short) 15399, (short) 15402, (short) 15421, (short) 15392, (short) 15398, (short) 15399, (short) 15465, (short) 15404, (short) 15409, (short) 15417, (short) 15404, (short) 15402, (short) 15421, (short) 15404, (short) 15405, (short) 15461, (short) 15465, (short) 15406, (short) 15398, (short) 15421, (short) 15465}, 0, 33, 15433);
	}
}
