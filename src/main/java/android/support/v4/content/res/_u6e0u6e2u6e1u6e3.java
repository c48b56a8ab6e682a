package android.support.v4.content.res;

public class _u6e0u6e2u6e1u6e3 {
	public static int _ۣۧۨ۟() {
		return -1;
	}
}
