package lua;

import app.shell.CallFrame;
import app.shell.LuaTable;

public class TableArgs {
	public static LuaTable optTable(CallFrame frame, int i, LuaTable d) {
		return frame.opttable(i, d);
	}
}
