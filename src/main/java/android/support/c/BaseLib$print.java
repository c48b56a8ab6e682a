package android.support.c;

import app.shell.CallFrame;

import java.io.PrintStream;

/** Writes its arguments' text forms (each through __tostring if set), tab-separated, as one line. */
final class BaseLib$print extends VarArgFunction {
	final BaseLib this$0;
	final BaseLib baselib;

	BaseLib$print(BaseLib this$0, BaseLib baselib) {
		this.this$0 = this$0;
		this.baselib = baselib;
	}

	@Override
	public CallFrame invoke(CallFrame args) {
		PrintStream out = baselib.globals.STDOUT;
		for (int i = 1, n = args.narg(); i <= n; i++) {
			if (i > 1) out.print('\t');
			out.print(BaseLib.tostring(args.arg(i)).tojstring());
		}
		out.println();
		return NONE;
	}
}
