package app.compiler;

import app.shell.LuaValue;

public class LuaChunkLoader {
	public static int stateCode() {
		return -1;
	}

	public static int state() {
		return -1;
	}

	public static int count() {
		return -1;
	}

	public static long toLong(LuaValue v) {
		return v.checklong();
	}

}
