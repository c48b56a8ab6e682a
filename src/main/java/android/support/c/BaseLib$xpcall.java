/*
 * Makes the second argument the running thread's error handler for the length of one call. It then
 * calls the first argument with the arguments after the handler.
 */
package android.support.c;

import app.shell.CallFrame;
import app.shell.LuaThread;
import app.shell.LuaClosure;
import app.shell.LuaValue;

/** As the protected call, but an error goes through the handler, whose result is the error value. */
final class BaseLib$xpcall extends VarArgFunction {
	final BaseLib lib;

	BaseLib$xpcall(BaseLib lib) {
		this.lib = lib;
	}

	@Override
	public CallFrame invoke(CallFrame args) {
		LuaThread thread = lib.globals.running;
		LuaValue previous = thread.errorfunc;
		// The earlier handler is kept so that finally can put it back even when the call throws,
		// and so nested calls each keep their own.
		thread.errorfunc = args.checkvalue(2);
		try {
			return LuaClosure.callWithDebug(lib.globals, this, args.arg1(), args.subargs(3));
		} finally {
			thread.errorfunc = previous;
		}
	}
}
