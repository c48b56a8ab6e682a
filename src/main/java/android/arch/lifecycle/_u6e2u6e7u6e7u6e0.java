package android.arch.lifecycle;

import app.shell.CallInfo;

public class _u6e2u6e7u6e7u6e0 {
	public static int _۟ۡ۠۟ۡ(CallInfo p) {
		return p.is_vararg;
	}

	public static int _۟ۦۤۢۨ() {
		return -1;
	}

	public static int _ۢۢۦۣ() {
		return 1;
	}
}
