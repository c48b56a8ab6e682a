/*
 * Converts a Lua value to Java text through the value's own tojstring method.
 */
package android.support.design.widget;

import app.shell.LuaValue;

public class ValueStrings {
	public static String toText(LuaValue v) {
		return v.tojstring();
	}
}
