package android.support.c;

import app.shell.CallFrame;
import app.shell.ErrorDecorator;

/** Calls a function in protected mode: true and its results, or false and the error value. */
final class BaseLib$pcall extends VarArgFunction {
	final BaseLib lib;

	BaseLib$pcall(BaseLib lib) {
		this.lib = lib;
	}

	@Override
	public CallFrame invoke(CallFrame args) {
		return ErrorDecorator.callWithDebug(lib.globals, this, args.checkvalue(1), args.subargs(2));
	}
}
