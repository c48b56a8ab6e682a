package android.ext;

import app.shell.CallFrame;
import app.shell.LuaValue;

public class u6e5u6e5u6e4u6e2 {
	public static int _۟۠ۨۦ۟() {
		return -1;
	}

	public static LuaValue _۟ۧ۠ۦۢ(CallFrame frame, int i) {
		return frame.arg(i);
	}
}
