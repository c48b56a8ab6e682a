/*
 * Pass-throughs for a script call and an HTTP request: two identical methods fetch argument i of a
 * call frame as a table through checktable, and one sets a request header.
 */
package android.support.notification;

import app.shell.CallFrame;
import app.shell.LuaTable;
import java.net.HttpURLConnection;

public class NetworkUtils {
	public static LuaTable arg(CallFrame args, int i) {
		return args.checktable(i);
	}

	public static void setHeader(HttpURLConnection c, String key, String value) {
		// setRequestProperty replaces any value already set for the same key, and it must be
		// called before the connection is opened.
		c.setRequestProperty(key, value);
	}

	public static LuaTable checkTable(CallFrame frame, int i) {
		return frame.checktable(i);
	}
}
