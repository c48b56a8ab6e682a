package lua;

import app.shell.CallFrame;

public class ProcessState {
	public static int typeCode(CallFrame frame) {
		return frame.narg();
	}

	public static int seed() {
		return -1;
	}

	public static int argCount(CallFrame args) {
		return args.narg();
	}

	public static int checkValue() {
		return -1;
	}
}
