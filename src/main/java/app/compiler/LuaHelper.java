/*
 * One-line helpers over Lua values: whether a value is a closure, an upvalue's instack flag, a
 * metatag lookup, the nil value, an int as decimal text, a fixed key string from
 * MainHelper.decodeShorts, and the constants 1 and true.
 */
package app.compiler;

import app.shell.LuaValue;
import app.shell.Upvaldesc;
import app.script.MainHelper;

public class LuaHelper {
	public static boolean isClosure(LuaValue value) {
		return value.isclosure();
	}

	public static int flag() {
		return 1;
	}

	public static boolean flagOf(Upvaldesc upvalue) {
		return upvalue.instack;
	}

	public static boolean enabled() {
		return true;
	}

	public static LuaValue metatag(LuaValue v, LuaValue tag) {
		return v.metatag(tag);
	}

	public static String key() {
		return MainHelper.decodeShorts(new short[] {(short) 14036, (short) 14043, (short) 14039, (short) 14047}, 0, 4, 14010);
	}

	public static LuaValue empty() {
		return LuaValue.NIL;
	}

	public static int mode() {
		return 1;
	}

	public static String intToString(int i) {
		// For example, 42 gives "42" and -7 gives "-7".
		return Integer.toString(i);
	}
}
