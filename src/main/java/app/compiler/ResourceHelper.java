/*
 * Helpers that stop a process, read a Lua value's text and type name, count a table's entries,
 * close an HTTP connection, and return -1.
 */
package app.compiler;

import app.shell.LuaTable;
import app.shell.LuaValue;
import app.shell.TableIterator;
import java.net.HttpURLConnection;

public class ResourceHelper {
	public static void destroy(Process process) {
		process.destroy();
	}

	public static String textOf(LuaValue v) {
		return v.tojstring();
	}

	public static String typeName(LuaValue v) {
		return v.typename();
	}

	public static int size(LuaTable t) {
		// Walks the iterator from t.ޕ() and counts each successful seek, so it covers every entry
		// the iterator visits, in time linear in their number. An empty table gives 0.
		int n = 0; for (TableIterator m = t.ޕ(); m.seek(); ) n++; return n;
	}

	public static void disconnect(HttpURLConnection c) {
		c.disconnect();
	}

	public static int statusCode() {
		return -1;
	}
}
