/*
 * Helpers that wrap a string as a Lua value, append an int to a builder, return the constant -1,
 * and build one fixed Lua string.
 */
package android.support.v7.view.menu;

import app.shell.LuaString;
import app.script.MainHelper;
import app.shell.LuaValue;

public class _u6dfu6e3u6e0u6e5u6e5 {
	public static LuaValue _۟ۡۢۨ۠(String s) {
		return LuaValue.valueOf(s);
	}

	public static int _ۤۤۦۢ() {
		return -1;
	}

	public static StringBuilder _ۨۦۣۣ(StringBuilder sb, int i) {
		return sb.append(i);
	}

	/**
	 * The text comes from MainHelper.decodeShorts over the 14 listed shorts with the key given
	 * last. It is rebuilt on every call and never cached.
	 */
	public static LuaString _۠ۨۨ۠() {
		return LuaString.valueOf(MainHelper.decodeShorts(new short[] {(short) 32392, (short) 32388, (short) 32391, (short) 32391, (short) 32398, (short) 32392, (short) 32415, (short) 32396, (short) 32394, (short) 32409, (short) 32393, (short) 32394, (short) 32396, (short) 32398}, 0, 14, 32491));
	}
}
