package app.compiler2;

import app.shell.CallInfo;

public class AppUtils {
	public static int[] lineInfo(CallInfo p) {
		return p.lineinfo;
	}
}
