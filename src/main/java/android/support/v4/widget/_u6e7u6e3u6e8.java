package android.support.v4.widget;

import app.shell.LuaString;

public class _u6e7u6e3u6e8 {
	public static String _۟ۡۦ۠ۥ(LuaString s) {
		return s.tojstring();
	}
}
