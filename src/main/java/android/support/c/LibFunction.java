/*
 * Base of the Java library functions. Each fixed-arity call overload drops its last argument and
 * calls the next smaller one, down to call(), which raises an argument error. invoke picks an
 * overload by the number of arguments, and a subclass overrides the overloads it supports.
 */
package android.support.c;

import app.shell.CallFrame;
import app.shell.LuaBase;
import app.shell.LuaValue;

/** A function of a library written in Java; the call overloads forward to one another. */
public abstract class LibFunction extends LuaBase {
	/** Which function of its library this is, for libraries that serve several from one class. */
	protected int opcode;
	/** The name the function is known by. */
	protected String name;

	@Override
	public String toJavaString() {
		return name != null ? name : super.toJavaString();
	}

	@Override
	public LuaValue call() {
		return argerror(1, "value expected");
	}

	@Override
	public LuaValue call(LuaValue a) {
		return call();
	}

	@Override
	public LuaValue call(LuaValue a, LuaValue b) {
		return call(a);
	}

	@Override
	public LuaValue call(LuaValue a, LuaValue b, LuaValue c) {
		return call(a, b);
	}

	@Override
	public CallFrame invoke(CallFrame args) {
		switch (args.narg()) {
		case 0:
			return call();
		case 1:
			return call(args.arg1());
		case 2:
			return call(args.arg1(), args.arg(2));
		default:
			// Arguments past the third are dropped.
			return call(args.arg1(), args.arg(2), args.arg(3));
		}
	}
}
