/*
 * Routes every arity to call(a, b): missing arguments become NIL and arguments past the second are
 * dropped, so invoke with one value calls call(a, NIL).
 */
package android.support.c;

import app.shell.CallFrame;
import app.shell.LuaValue;

/** A library function of two arguments; missing ones are nil and more are dropped. */
public abstract class TwoArgFunction extends LibFunction {
	@Override
	public abstract LuaValue call(LuaValue a, LuaValue b);

	@Override
	public final LuaValue call() {
		return call(NIL, NIL);
	}

	@Override
	public final LuaValue call(LuaValue a) {
		return call(a, NIL);
	}

	@Override
	public LuaValue call(LuaValue a, LuaValue b, LuaValue c) {
		return call(a, b);
	}

	@Override
	public CallFrame invoke(CallFrame args) {
		return call(args.arg1(), args.arg(2));
	}
}
