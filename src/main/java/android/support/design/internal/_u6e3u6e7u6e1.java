package android.support.design.internal;

public class _u6e3u6e7u6e1 {
	public static int _ۢۧ۠۠(String s, String t) {
		return s.indexOf(t);
	}

	public static int _ۢۧ۠۠(String s, int n) {
		return s.length() - n;
	}

}
