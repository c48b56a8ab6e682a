package scripting.lib;

import app.shell.CallInfo;

public class CLibGate {
	public static String functionEndLine(CallInfo p) {
		return p.toString();
	}

	public static int state() {
		return -1;
	}
}
