package app.lib2;

public class ThreadLocalHelper {
	public static int _ۢۡ۟ۤ() {
		return -1;
	}

}
