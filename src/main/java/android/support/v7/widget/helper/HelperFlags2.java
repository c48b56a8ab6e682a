package android.support.v7.widget.helper;

public class HelperFlags2 {
	public static int currentFlags() {
		return -1;
	}
}
