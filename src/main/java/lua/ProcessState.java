package lua;

import app.shell.CallFrame;
import app.script.MainHelper;

public class ProcessState {
	public static int seed() {
		return -1;
	}

	public static int argCount(CallFrame args) {
		return args.narg();
	}

	public static int checkValue() {
		return -1;
	}

	public static String libraryCheckName() {
		return MainHelper.decodeShorts(new short[] {(short) 16787, (short) 16777, (short) 16810, (short) 16776, (short) 16789, (short) 16782, (short) 16799, (short) 16793, (short) 16782, (short) 16799, (short) 16798}, 0, 11, 16890);
	}
}
