/*
 * Two one-line forwarders: one runs a pending tail call through eval until it yields its final
 * values, and the other reads index i of a Lua table.
 */
package android.support.v7.util;

import app.shell.LuaValue;
import app.shell.LuaTable;
import app.shell.CallFrame;
import app.shell.TailcallVarargs;

public class _u6dfu6dfu6e1u6e5u6e7 {
	public static CallFrame _۟ۡۡ۠ۦ(TailcallVarargs tailcall) {
		return tailcall.eval();
	}

	public static LuaValue _ۢۡ۟ۨ(LuaTable t, int i) {
		return t.get(i);
	}

}
