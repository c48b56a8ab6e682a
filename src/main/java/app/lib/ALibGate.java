package app.lib;

import app.shell.LuaString;

public class ALibGate {
	public static int getOffset(LuaString s) {
		return s.m_offset;
	}

}
