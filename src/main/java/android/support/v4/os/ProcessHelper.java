package android.support.v4.os;

import app.shell.CallFrame;

public class ProcessHelper {
	public static void waitFor(Process process) throws InterruptedException {
		process.waitFor();
	}

	public static boolean toBoolean(CallFrame args, int i) {
		return args.toboolean(i);
	}
}
