package lua;

import app.shell.CallFrame;
import app.shell.LuaTable;

public class LuaSupport {
	public static LuaTable opt(CallFrame args, int i, LuaTable d) {
		return args.opttable(i, d);
	}

}
