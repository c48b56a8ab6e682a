package android.app;

import app.shell.LuaValue;

public class UiHelper {
	public static int flag() {
		return 1;
	}

	public static LuaValue toFrame(boolean b) {
		return LuaValue.valueOf(b);
	}
}
