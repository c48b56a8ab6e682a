package android.support.design.widget;

import app.shell.CallInfo;
import app.shell.TaggedString;

public class _u6dfu6e6u6e8u6dfu6e2 {
	public static TaggedString[] _ۣ۟ۤۢۤ(CallInfo p) {
		return p.upvalues;
	}

	public static int _ۨۢۤۥ() {
		return -1;
	}
}
