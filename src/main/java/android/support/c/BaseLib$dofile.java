package android.support.c;

import app.shell.CallFrame;

/** Runs a script file and returns what it returns; a file that does not load is an error. */
final class BaseLib$dofile extends VarArgFunction {
	final BaseLib lib;

	BaseLib$dofile(BaseLib lib) {
		this.lib = lib;
	}

	@Override
	public CallFrame invoke(CallFrame args) {
		CallFrame chunk = lib.loadFile(args.checkjstring(1), "bt", lib.globals);
		return chunk.isnil(1) ? error(chunk.tojstring(2)) : chunk.arg1().invoke(NONE);
	}
}
