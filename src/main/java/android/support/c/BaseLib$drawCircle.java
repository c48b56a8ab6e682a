package android.support.c;

import app.scripting.DrawFun;
import app.shell.CallFrame;

/** Draws a circle (x, y, radius) on the overlay; returns its id. */
final class BaseLib$drawCircle extends VarArgFunction {
	@Override
	public CallFrame invoke(CallFrame args) {
		int x = args.checkint(1);
		int y = args.checkint(2);
		int radius = args.checkint(3);
		int id = BaseLib$OnUi.run(context -> DrawFun.drawCircle(context, x, y, radius));
		return valueOf(id);
	}
}
