package android.support.c;

import app.shell.LuaValue;

/** Whether two values are the same, without __eq. */
final class BaseLib$rawequal extends LibFunction {
	@Override
	public LuaValue call(LuaValue a) {
		return argerror(2, "value expected");
	}

	@Override
	public LuaValue call(LuaValue a, LuaValue b) {
		return valueOf(a.raweq(b));
	}
}
