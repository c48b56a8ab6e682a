/*
 * Reads a Lua string's length straight from its m_length field.
 */
package android.support.graphics.drawable;

import app.shell.LuaString;

public class FileHelper {
	public static int lengthOf(LuaString s) {
		return s.m_length;
	}

}
