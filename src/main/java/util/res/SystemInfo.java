package util.res;

public class SystemInfo {
	public static String join(StringBuffer sb, int i) {
		return sb.append(i).toString();
	}

	public static StringBuffer appendCode(StringBuffer sb, int i) {
		return sb.append(i);
	}
}
