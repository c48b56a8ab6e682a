package android.support.c;

import app.scripting.DrawFun;
import app.shell.CallFrame;

/** Removes every drawing and the overlay; ids start again at 1. */
final class BaseLib$removeAll extends VarArgFunction {
	@Override
	public CallFrame invoke(CallFrame args) {
		BaseLib$OnUi.run(context -> {
			DrawFun.removeAll();
			return null;
		});
		return NONE;
	}
}
