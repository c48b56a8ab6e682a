package android.support.c;

import app.scripting.DrawFun;
import app.shell.CallFrame;

/** Draws a text at (x, y) on the overlay; returns its id. */
final class BaseLib$drawText extends VarArgFunction {
	@Override
	public CallFrame invoke(CallFrame args) {
		String text = args.checkjstring(1);
		int x = args.checkint(2);
		int y = args.checkint(3);
		int id = BaseLib$OnUi.run(context -> DrawFun.drawText(context, text, x, y));
		return valueOf(id);
	}
}
