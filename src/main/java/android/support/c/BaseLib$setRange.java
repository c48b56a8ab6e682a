/*
 * Forwards four integer arguments, each checked by checkint, to DrawFun.setRange and returns no
 * values.
 */
package android.support.c;

import app.scripting.DrawFun;
import app.shell.CallFrame;

/** Clips every drawing to the rectangle (left, top, right, bottom). */
final class BaseLib$setRange extends VarArgFunction {
	@Override
	public CallFrame invoke(CallFrame args) {
		DrawFun.setRange(args.checkint(1), args.checkint(2), args.checkint(3), args.checkint(4));
		return NONE;
	}
}
