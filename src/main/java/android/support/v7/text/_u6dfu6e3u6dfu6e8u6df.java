package android.support.v7.text;

import app.shell.CallInfo2;
import app.shell.LuaValue;

public class _u6dfu6e3u6dfu6e8u6df {
	public static LuaValue _ۧۤ۟ۤ(CallInfo2 thread) {
		return thread.errorfunc;
	}

	public static int _ۨۦۡ۠() {
		return 1;
	}

}
