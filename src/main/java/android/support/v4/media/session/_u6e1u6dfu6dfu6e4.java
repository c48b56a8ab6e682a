package android.support.v4.media.session;

import app.shell.Prototype;

public class _u6e1u6dfu6dfu6e4 {
	public static int _ۡۨۢۢ() {
		return -1;
	}

	public static String ۥ۟۟۠(Prototype p) {
		return p.shortsource();
	}
}
