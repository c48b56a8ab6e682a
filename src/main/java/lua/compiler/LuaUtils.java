package lua.compiler;

import app.shell.CallFrame;
import app.shell.LuaValue;

public class LuaUtils {
	public static int count() {
		return 1;
	}

	public static LuaValue firstValue(CallFrame args) {
		return args.arg1();
	}

}
