package android.support.c;

import app.shell.CallFrame;

/** With "#" the number of the other arguments; with n the arguments from the n-th on (from the end if n < 0). */
final class BaseLib$select extends VarArgFunction {
	@Override
	public CallFrame invoke(CallFrame args) {
		int n = args.narg() - 1;
		if (args.arg1().equals(valueOf("#"))) return valueOf(n);
		int i = args.checkint(1);
		if (i == 0 || i < -n) argerror(1, "index out of range");
		return args.subargs(i < 0 ? n + i + 2 : i + 1);
	}
}
