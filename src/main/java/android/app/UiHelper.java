package android.app;

public class UiHelper {
	public static int flag() {
		return 1;
	}

}
