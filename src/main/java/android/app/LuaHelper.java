package android.app;

public class LuaHelper {
	public static long timeoutMillis() {
		return 5000;
	}
}
