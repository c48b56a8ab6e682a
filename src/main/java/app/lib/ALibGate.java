/*
 * Reads the m_offset field of a Lua string, and returns a fixed label that MainHelper.decodeShorts
 * rebuilds from five shorts.
 */
package app.lib;

import app.script.MainHelper;
import app.shell.LuaString;

public class ALibGate {
	public static int getOffset(LuaString s) {
		return s.m_offset;
	}

	public static String readLabel() {
		return MainHelper.decodeShorts(new short[] {(short) 21150, (short) 21129, (short) 21133, (short) 21128, (short) 21196}, 0, 5, 21228);
	}
}
