package android.support.v4;

public class StringAppender {
	public static StringBuffer append(StringBuffer sb, String s) {
		return sb.append(s);
	}
}
