package android.arch.cache;

import app.shell.CallInfo;

public class _u6dfu6e1u6dfu6e0u6e6 {
	public static int _۟ۡۨۢ۟(CallInfo p) {
		return p.maxstacksize;
	}

	public static int _۟۟۠ۥۡ() {
		return 1;
	}
}
