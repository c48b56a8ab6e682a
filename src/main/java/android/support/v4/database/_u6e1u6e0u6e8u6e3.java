package android.support.v4.database;

import app.shell.LuaSpan;

public class _u6e1u6e0u6e8u6e3 {
	public static int _ۡۨۢۡ(LuaSpan span) {
		return span.start;
	}

	public static int _ۣۡ۟ۨ() {
		return 1;
	}
}
