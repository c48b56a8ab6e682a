package android.app;

import app.shell.LuaValue;

public class UiHelper {
	public static LuaValue toFrame(boolean b) {
		return LuaValue.valueOf(b);
	}

}
