package android.support.v4;

public class _u6dfu6e4u6e4u6e5u6df {
	public static StringBuffer _ۣۣۢ۟(StringBuffer sb, String s) {
		return sb.append(s);
	}

}
