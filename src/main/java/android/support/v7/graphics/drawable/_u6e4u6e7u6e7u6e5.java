package android.support.v7.graphics.drawable;

import app.shell.Prototype;

public class _u6e4u6e7u6e7u6e5 {
	public static int _۟۟ۥۨۥ() {
		return -1;
	}

	public static Prototype[] _ۢۧ۠ۢ(Prototype p) {
		return p.p;
	}
}
