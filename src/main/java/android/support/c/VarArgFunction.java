/*
 * Routes every fixed-arity call into invoke by packing its arguments into a frame, and keeps only
 * the first value returned.
 */
package android.support.c;

import app.shell.CallFrame;
import app.shell.LuaError;
import app.shell.LuaValue;

/** A library function that takes and returns any number of values through invoke. */
public abstract class VarArgFunction extends LibFunction {
	@Override
	public LuaValue call() {
		return invoke(NONE).arg1();
	}

	@Override
	public LuaValue call(LuaValue a) {
		return invoke(a).arg1();
	}

	@Override
	public LuaValue call(LuaValue a, LuaValue b) {
		return invoke(varargsOf(a, b)).arg1();
	}

	@Override
	public LuaValue call(LuaValue a, LuaValue b, LuaValue c) {
		return invoke(varargsOf(a, b, c)).arg1();
	}

	@Override
	public abstract CallFrame invoke(CallFrame args);

	/** Raises a Lua error that keeps the Java exception behind it. */
	public void error(String message, Throwable cause) {
		LuaError e = new LuaError(message);
		// initCause attaches the Java exception, so getCause on the LuaError gives it back.
		e.initCause(cause);
		throw e;
	}
}
