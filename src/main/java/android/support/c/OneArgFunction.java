package android.support.c;

import app.shell.CallFrame;
import app.shell.LuaValue;

/**
 * Base for functions that read only their first argument. Extra arguments are dropped, and a call
 * with none passes NIL.
 */
public abstract class OneArgFunction extends LibFunction {
	@Override
	public abstract LuaValue call(LuaValue arg);

	@Override
	public final LuaValue call() {
		return call(NIL);
	}

	/** Call this function with 2 arguments, returning only the first return value. */
	@Override
	public final LuaValue call(LuaValue arg1, LuaValue arg2) {
		return call(arg1);
	}

	/** Call this function with 3 arguments, returning only the first return value. */
	@Override
	public LuaValue call(LuaValue arg1, LuaValue arg2, LuaValue arg3) {
		// Unlike the other overloads, this one is not final, so subclasses may override it.
		return call(arg1);
	}

	@Override
	public CallFrame invoke(CallFrame varargs) {
		// Returns a single value, taken from only the first vararg.
		return call(varargs.arg1());
	}
	private static int xorWordBytes(int i) {
		int a = i & 0xFF;
		int b = i >> 8 & 0xFF;
		int c = i >> 16 & 0xFF;
		int d = i >> 24 & 0xFF;
		int[] g = new int[] { a, b, c, d };
		int key = 0xa22f3540;
		for (int h = 0; h < g.length; h++) {
			g[h] = (g[h] ^ key);
		}
		return g[0] & 0xFF | (g[1] & 0xFF) << 8 | (g[2] & 0xFF) << 16 | (g[3] & 0xFF) << 24;
	}
}
