package lua.compiler;

import app.shell.CallFrame;
import app.shell.LuaValue;

public class LuaUtils {
	public static LuaValue cast(CallFrame frame) {
		return frame.arg1();
	}

	public static int count() {
		return 1;
	}

	public static LuaValue lengthOf(CallFrame frame) {
		return frame.arg1();
	}

	public static LuaValue firstValue(CallFrame args) {
		return args.arg1();
	}

}
