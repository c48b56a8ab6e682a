package android.support.design.widget;

public class LayoutHelper {
	public static int flag() {
		return 1;
	}

}
