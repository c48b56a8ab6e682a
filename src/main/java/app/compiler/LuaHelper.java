package app.compiler;

import app.script.MainHelper;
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

	public static String key() {
		return MainHelper.decodeShorts(new short[] {(short) 14036, (short) 14043, (short) 14039, (short) 14047}, 0, 4, 14010);
	}

}
