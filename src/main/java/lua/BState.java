package lua;

import app.shell.LuaValue;

public class BState {
	public static boolean isTrue(LuaValue v) {
		return v.istable();
	}

	public static boolean accepts(LuaValue v) {
		return v.istable();
	}

	public static int count() {
		return -1;
	}

}
