/*
 * Returns a Lua string's m_bytes array itself, shared rather than copied.
 */
package android.support.v4.math;

import app.shell.LuaString;

public class LuaStreamUtils {
	public static byte[] getBytes(LuaString s) {
		return s.m_bytes;
	}

}
