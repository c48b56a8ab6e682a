package android.support.v4.view;

import app.shell.CallFrame;
import app.shell.LuaValue;

public class ViewHelper {
	public static CallFrame inext(LuaValue table, LuaValue key) {
		return table.inext(key);
	}

}
