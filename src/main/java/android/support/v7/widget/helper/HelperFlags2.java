/*
 * Two getters that always return -1, StringBuilder appenders for a File and for a Lua value, each
 * appended as its text, and a test of whether a Lua value is a string.
 */
package android.support.v7.widget.helper;

import java.io.File;
import app.shell.LuaValue;

public class HelperFlags2 {
	public static int currentFlags() {
		return -1;
	}

	public static StringBuilder append(StringBuilder sb, File f) {
		return sb.append(f);
	}

	public static StringBuilder appendValue(StringBuilder sb, LuaValue v) {
		return sb.append(v);
	}

	public static int flag() {
		return -1;
	}

	public static boolean isString(LuaValue v) {
		return v.isstring();
	}

}
