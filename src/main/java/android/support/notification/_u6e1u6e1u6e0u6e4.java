package android.support.notification;

public class _u6e1u6e1u6e0u6e4 {
	public static int _۟ۧ۟ۡۧ() {
		return 1;
	}

}
