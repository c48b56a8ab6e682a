package android.support.v4.database;

import app.shell.LuaValue;

public class DatabaseUtils {
	public static String normalize(Object o) {
		return String.valueOf(o);
	}

	public static boolean isNil(LuaValue v) {
		return v.isnil();
	}

	public static String valueOf(String s) {
		return String.valueOf(s);
	}

}
