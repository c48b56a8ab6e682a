package android.support.notification;

import app.shell.CallFrame;
import app.shell.LuaTable;

public class NetworkUtils {
	public static LuaTable checkInteger(CallFrame frame, int i) {
		return frame.checktable(i);
	}

}
