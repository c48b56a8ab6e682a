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

	public static boolean enabled() {
		return true;
	}

	public static LuaValue metatag(LuaValue v, LuaValue tag) {
		return v.metatag(tag);
	}

	public static LuaValue empty() {
		return LuaValue.NIL;
	}

	public static int mode() {
		return 1;
	}
}
