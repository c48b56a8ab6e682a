package android.support.v4.media.session;

public class _u6e2u6e4u6e6u6e1 {
	public static int _ۣۡۧۢ() {
		return -1;
	}
}
