package android.menu;

import app.shell.CallFrame;
import app.shell.Prototype;

public class _u6e7u6e7u6e2u6e5 {
	public static boolean _۟ۥۥۧۨ(CallFrame frame) {
		return frame.isTailcall();
	}

	public static int _ۢۦ۠ۨ() {
		return 1;
	}

	public static int _ۣۣۥۢ(Prototype p) {
		return p.numparams;
	}
}
