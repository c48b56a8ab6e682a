package android.support.v7.recyclerview;

import app.shell.LuaString;

public class RecyclerHelper {
	public static String toKey(LuaString s) {
		return s.tojstring();
	}

}
