/*
 * Accessors for the shared MainService.instance, fetched by two identical methods, and for the
 * hash-part length of a Lua table.
 */
package android.support.v4.database;

import android.ext.MainService;
import app.shell.LuaTable;

public class DatabaseBridge {
	public static MainService getService() {
		return MainService.instance;
	}

	public static int getHashLength(LuaTable t) {
		return t.getHashLength();
	}

	public static MainService mainService() {
		return MainService.instance;
	}
}
