package safe;

import app.shell.LuaValue;

public class FileHelper {
	public static String describe(LuaValue value) {
		return value.tojstring();
	}

	public static int guardValue() {
		return 1;
	}
}
