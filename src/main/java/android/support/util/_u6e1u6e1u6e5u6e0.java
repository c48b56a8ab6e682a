package android.support.util;

import app.script.MainHelper;
import android.support.c.DebugLib;
import app.shell.CallFrame;
import app.shell.CallInfo;
import app.shell.LuaString;

public class _u6e1u6e1u6e5u6e0 {
	public static DebugLib.CallFrame _۟۠۟ۡۨ(DebugLib debug, int level) {
		return debug.getCallFrame(level);
	}

	public static LuaString _۟ۤ۠ۧ۟(CallInfo p) {
		return p.source;
	}

	public static String _۟ۡۤ۠ۧ() {
		return MainHelper.decodeShorts(new short[] {(short) 20776}, 0, 1, 20770);
	}
}
