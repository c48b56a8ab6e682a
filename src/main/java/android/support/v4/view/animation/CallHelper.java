package android.support.v4.view.animation;

import app.shell.LuaValue;

public class CallHelper {
	public static LuaValue call(LuaValue f) {
		return f.call();
	}

}
