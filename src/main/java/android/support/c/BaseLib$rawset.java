package android.support.c;

import app.shell.LuaValue;

/** Sets a table's entry without __newindex; returns the table. */
final class BaseLib$rawset extends LibFunction {
	@Override
	public LuaValue call(LuaValue table) {
		return argerror(2, "value expected");
	}

	@Override
	public LuaValue call(LuaValue table, LuaValue key) {
		return argerror(3, "value expected");
	}

	@Override
	public LuaValue call(LuaValue table, LuaValue key, LuaValue value) {
		table.checktable().rawset(key, value);
		return table;
	}
}
