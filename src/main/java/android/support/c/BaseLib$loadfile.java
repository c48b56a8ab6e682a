package android.support.c;

import app.shell.CallFrame;

/** Loads a script file (name [, mode [, env]]) as a function, or gives nil and the message. */
final class BaseLib$loadfile extends VarArgFunction {
	final BaseLib lib;

	BaseLib$loadfile(BaseLib lib) {
		this.lib = lib;
	}

	@Override
	public CallFrame invoke(CallFrame args) {
		return lib.loadFile(args.checkjstring(1), args.optjstring(2, "bt"), args.optvalue(3, lib.globals));
	}
}
