package android.ext;

public class ArgErrorSource {
	public static String decorate(String name) {
		return String.valueOf(name);
	}

	public static String messageOf(Throwable t) {
		return String.valueOf(t.getMessage());
	}

	public static String bufferToString(StringBuffer sb) {
		return sb.toString();
	}

}
