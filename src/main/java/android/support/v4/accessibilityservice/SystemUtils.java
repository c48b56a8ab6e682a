package android.support.v4.accessibilityservice;

public class SystemUtils {
	public static int getState() {
		return 1;
	}

}
