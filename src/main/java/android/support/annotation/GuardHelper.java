package android.support.annotation;

public class GuardHelper {
	public static int guard() {
		return 1;
	}
}
