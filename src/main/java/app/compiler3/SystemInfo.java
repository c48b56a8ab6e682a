package app.compiler3;

import app.script.MainHelper;
import android.ext.ProcessList;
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

	public static String getValue(ProcessList.ProcessInfo info) {
		return info.packageName;
	}

	public static String maskWidth() {
		return MainHelper.decodeShorts(new short[] {(short) 22066, (short) 22053, (short) 22056, (short) 22065, (short) 22049}, 0, 5, 22084);
	}

	public static String toText(StringBuilder sb) {
		return sb.toString();
	}

}
