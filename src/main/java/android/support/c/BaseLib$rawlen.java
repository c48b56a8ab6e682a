package android.support.c;

import app.shell.LuaValue;

/** The length of a table or string, without __len. */
final class BaseLib$rawlen extends LibFunction {
	@Override
	public LuaValue call(LuaValue value) {
		return valueOf(value.rawlen());
	}
}
