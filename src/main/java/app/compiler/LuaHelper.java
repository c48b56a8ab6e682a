package app.compiler;

import app.shell.LuaValue;
import app.shell.TaggedString;

public class LuaHelper {
	public static boolean checkValue(LuaValue value) {
		return value.isclosure();
	}

	public static int flag() {
		return 1;
	}

	public static boolean flagOf(TaggedString upvalue) {
		return upvalue.tagged;
	}
}
