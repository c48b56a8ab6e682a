package android.support.c;

import app.shell.CallFrame;

/** The table's entry after the given key (the first for nil), or nil after the last. */
final class BaseLib$next extends VarArgFunction {
	@Override
	public CallFrame invoke(CallFrame args) {
		return args.checktable(1).next(args.arg(2));
	}
}
