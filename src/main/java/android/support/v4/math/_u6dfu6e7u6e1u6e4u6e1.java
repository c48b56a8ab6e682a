package android.support.v4.math;

public class _u6dfu6e7u6e1u6e4u6e1 {
	public static int _ۣ۟ۤۢۧ() {
		return 1;
	}

}
