package android.support.c;

import app.shell.CallFrame;

/** The iterator triple next, table, nil. */
final class BaseLib$pairs extends VarArgFunction {
	final BaseLib$next next;

	BaseLib$pairs(BaseLib$next next) {
		this.next = next;
	}

	@Override
	public CallFrame invoke(CallFrame args) {
		return varargsOf(next, args.checktable(1), NIL);
	}
}
