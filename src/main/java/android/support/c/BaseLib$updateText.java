/*
 * Passes a checked integer and a checked string argument to DrawFun.updateText; no values are
 * returned.
 */
package android.support.c;

import app.scripting.DrawFun;
import app.shell.CallFrame;

/** Replaces the text of a text drawing (id, text). */
final class BaseLib$updateText extends VarArgFunction {
	@Override
	public CallFrame invoke(CallFrame args) {
		DrawFun.updateText(args.checkint(1), args.checkjstring(2));
		return NONE;
	}
}
