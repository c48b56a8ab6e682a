package android.support.c;

import app.scripting.DrawFun;
import app.shell.CallFrame;

/** Removes one drawing by its id. */
final class BaseLib$removeDraw extends VarArgFunction {
	@Override
	public CallFrame invoke(CallFrame args) {
		DrawFun.removeDraw(args.checkint(1));
		return NONE;
	}
}
