package android.support.v4.view.accessibility;

public class AccessibilityState {
	public static int getState() {
		return 1;
	}

	public static Boolean box(boolean b) {
		return Boolean.valueOf(b);
	}
}
