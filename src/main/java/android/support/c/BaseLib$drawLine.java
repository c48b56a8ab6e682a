package android.support.c;

import app.scripting.DrawFun;
import app.shell.CallFrame;

/** Draws a line (x1, y1, x2, y2) on the overlay; returns its id. */
final class BaseLib$drawLine extends VarArgFunction {
	@Override
	public CallFrame invoke(CallFrame args) {
		int x1 = args.checkint(1);
		int y1 = args.checkint(2);
		int x2 = args.checkint(3);
		int y2 = args.checkint(4);
		int id = BaseLib$OnUi.run(context -> DrawFun.drawLine(context, x1, y1, x2, y2));
		return valueOf(id);
	}
}
