package android.support.c;

import app.scripting.DrawFun;
import app.shell.CallFrame;

/** Moves the origin every drawing is drawn from to (x, y). */
final class BaseLib$setOrigin extends VarArgFunction {
	@Override
	public CallFrame invoke(CallFrame args) {
		DrawFun.setOrigin(args.checkint(1), args.checkint(2));
		return NONE;
	}
}
