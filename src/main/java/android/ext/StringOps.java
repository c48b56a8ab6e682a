package android.ext;

public class StringOps {
	public static String asString(StringBuffer sb) {
		return sb.toString();
	}

}
