package android.support.v7.appcompat;

import app.shell.CallFrame;

public class LuaArgs {
	public static int toInt(CallFrame args, int i) {
		return args.checkint(i);
	}

	public static int checkInt(CallFrame args, int i) {
		return args.checkint(i);
	}

}
