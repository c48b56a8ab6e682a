package android.lang;

import app.shell.LuaString;
import app.shell.Prototype;
import app.shell.LuaValue;
import app.shell.CallFrame;

public class _u6e2u6e3u6e6u6e4 {
	public static LuaValue[] _ۣ۠ۢۦ(Prototype p) {
		return p.k;
	}

	public static void _ۤ۠۠۟(LuaValue[] src, int srcPos, LuaValue[] dest, int destPos, int length) {
		System.arraycopy(src, srcPos, dest, destPos, length);
	}

	public static LuaString _۟۠ۤۧۤ(LuaValue v) {
		return v.checkstring();
	}

	public static double ۥۥۨۢ(CallFrame frame, int i) {
		return frame.checkdouble(i);
	}
}
