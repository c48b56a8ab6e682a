package android.app;

public class LuaHelper {
	public static long timeoutMillis() {
		return 5000;
	}

	public static int state() {
		return 1;
	}
}
