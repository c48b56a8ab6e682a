package android.support.v4.text.util;

public class PackageInfoUtils {
	public static void wakeAll(Object o) {
		o.notifyAll();
	}

}
