package android.support.c;

import app.shell.LuaValue;

/** A table's entry without __index. */
final class BaseLib$rawget extends LibFunction {
	@Override
	public LuaValue call(LuaValue table) {
		return argerror(2, "value expected");
	}

	@Override
	public LuaValue call(LuaValue table, LuaValue key) {
		return table.checktable().rawget(key);
	}
}
