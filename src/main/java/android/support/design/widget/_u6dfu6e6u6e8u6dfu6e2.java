package android.support.design.widget;

import app.shell.LuaValue;
import app.shell.LuaTable;
import app.shell.CallInfo;
import app.shell.TaggedString;

public class _u6dfu6e6u6e8u6dfu6e2 {
	public static TaggedString[] _ۣ۟ۤۢۤ(CallInfo p) {
		return p.upvalues;
	}

	public static int _ۨۢۤۥ() {
		return -1;
	}

	public static void ۥۣۡۢ(LuaTable t, int i, LuaValue v) {
		t.rawset(i, v);
	}

}
