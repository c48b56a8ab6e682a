package lua;

import app.shell.CallFrame;
import app.shell.LuaTable;

public class LuaArgs {
	public static LuaTable arg(CallFrame frame, int i, LuaTable d) {
		return frame.opttable(i, d);
	}
}
