package android.support.v4.text.util;

public class PackageInfoUtils {
	public static int flag() {
		return -1;
	}

	public static void wakeAll(Object o) {
		o.notifyAll();
	}
}
