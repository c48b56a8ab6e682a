package android.support.c;

import app.shell.CallFrame;

/** "collect" (the default) or "step" runs the collector; "count" gives the memory in use in KB and its remainder in bytes. */
final class BaseLib$collectgarbage extends VarArgFunction {
	@Override
	public CallFrame invoke(CallFrame args) {
		String option = args.optjstring(1, "collect");
		if ("collect".equals(option)) {
			System.gc();
			return ZERO;
		} else if ("count".equals(option)) {
			Runtime rt = Runtime.getRuntime();
			long used = rt.totalMemory() - rt.freeMemory();
			return varargsOf(valueOf(used / 1024.), valueOf(used % 1024));
		} else if ("step".equals(option)) {
			System.gc();
			return TRUE;
		}
		return argerror(1, "invalid option '" + option + "'");
	}
}
