package android.support.c;

import app.scripting.DrawFun;
import app.shell.CallFrame;

/** Draws a rectangle (left, top, right, bottom) on the overlay; returns its id. */
final class BaseLib$drawRect extends VarArgFunction {
	@Override
	public CallFrame invoke(CallFrame args) {
		int left = args.checkint(1);
		int top = args.checkint(2);
		int right = args.checkint(3);
		int bottom = args.checkint(4);
		int id = BaseLib$OnUi.run(context -> DrawFun.drawRect(context, left, top, right, bottom));
		return valueOf(id);
	}
}
