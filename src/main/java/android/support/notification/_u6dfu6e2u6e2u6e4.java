/*
 * Pass-throughs into the script runtime: invoke a closure with a call frame and a tail-call flag,
 * fetch argument i of a frame as a table, and return the constant -1.
 */
package android.support.notification;

import app.shell.LuaTable;
import app.shell.CallFrame;
import app.shell.LuaClosure;

public class _u6dfu6e2u6e2u6e4 {
	public static CallFrame _ۣ۟ۧۦ۟(LuaClosure function, CallFrame args, boolean tail) {
		return function.onInvoke(args, tail);
	}

	public static LuaTable _۟ۢۥۦۡ(CallFrame frame, int i) {
		return frame.checktable(i);
	}

	public static int _۠ۢۥۧ() {
		return -1;
	}

}
