package android.support.c;

import app.shell.CallFrame;
import app.shell.LuaClosure;

/** Calls a function in protected mode: true and its results, or false and the error value. */
final class BaseLib$pcall extends VarArgFunction {
	final BaseLib lib;

	BaseLib$pcall(BaseLib lib) {
		this.lib = lib;
	}

	@Override
	public CallFrame invoke(CallFrame args) {
		return LuaClosure.callWithDebug(lib.globals, this, args.checkvalue(1), args.subargs(2));
	}
}
