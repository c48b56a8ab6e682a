package android.support.v4.media.app;

public class _u6e7u6e1u6e6u6e4 {
	public static int _ۣ۟ۥ۠ۨ() {
		return 1;
	}

}
