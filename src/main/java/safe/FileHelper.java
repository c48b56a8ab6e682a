package safe;

import app.shell.LuaValue;

public class FileHelper {
	public static String describe(LuaValue value) {
		return value.tojstring();
	}

	public static int guardValue() {
		return 1;
	}

	public static String stringOf(LuaValue v) {
		return v.tojstring();
	}

	public static String nameOf(LuaValue v) {
		return v.tojstring();
	}

}
