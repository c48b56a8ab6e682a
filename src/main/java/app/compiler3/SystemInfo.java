package app.compiler3;

import app.shell.CallInfo;

public class SystemInfo {
	public static String asString(StringBuilder sb) {
		return sb.toString();
	}

	public static int firstLine(CallInfo p) {
		return p.linedefined;
	}

	public static String format(StringBuilder sb) {
		return sb.toString();
	}

	public static String reverseString(StringBuilder sb) {
		return sb.toString();
	}

	public static int[] stackEntries(CallInfo p) {
		return p.code;
	}

	public static String traceOf(StringBuilder sb) {
		return sb.toString();
	}

	public static String formatError(StringBuilder sb) {
		return sb.toString();
	}

}
