package android.support.v4.hardware.display;

public class ValueBridge {
	public static int valueState() {
		return 1;
	}
}
