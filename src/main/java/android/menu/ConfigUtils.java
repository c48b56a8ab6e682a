package android.menu;

public class ConfigUtils {
	public static void startThread(Thread thread) {
		thread.start();
	}

	public static int seed() {
		return 1;
	}

	public static int configState() {
		return 1;
	}
}
