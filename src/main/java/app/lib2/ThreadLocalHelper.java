package app.lib2;

public class ThreadLocalHelper {
	public static boolean matches(String a, String b) {
		return a.equals(b);
	}

	public static boolean sameText(String a, String b) {
		return a.equals(b);
	}

	public static boolean rawEquals(String a, String b) {
		return a.equals(b);
	}

	public static int _ۢۡ۟ۤ() {
		return -1;
	}
}
