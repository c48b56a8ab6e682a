package android.support.v4.accessibilityservice;

public class LuaBridgeUtils {
	public static int bridgeState() {
		return 1;
	}
}
