package android.support.v4.math;

public class _u6e4u6e1u6e4u6e4 {
	public static int _ۢۨۥۤ() {
		return 1;
	}
}
