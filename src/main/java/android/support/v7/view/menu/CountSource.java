/*
 * Static wrappers that append an int to a StringBuilder and turn Java strings or byte arrays into
 * Lua values through LuaValue.valueOf. The result method returns the string value typed as a
 * CallFrame, because a single value is a list of one.
 */
package android.support.v7.view.menu;

import app.shell.LuaString;
import app.shell.LuaValue;
import app.shell.CallFrame;

public class CountSource {
	public static StringBuilder append(StringBuilder sb, int i) {
		return sb.append(i);
	}

	public static LuaString wrap(String s) {
		return LuaValue.valueOf(s);
	}

	public static LuaValue toValue(String s) {
		return LuaValue.valueOf(s);
	}

	public static LuaValue toValue(byte[] b) {
		return LuaValue.valueOf(b);
	}

	public static CallFrame result(String s) {
		return LuaValue.valueOf(s);
	}
}
