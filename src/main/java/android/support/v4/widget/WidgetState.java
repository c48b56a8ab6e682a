package android.support.v4.widget;

public class WidgetState {
	public static int count() {
		return 1;
	}
}
