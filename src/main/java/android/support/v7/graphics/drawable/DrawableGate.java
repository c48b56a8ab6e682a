package android.support.v7.graphics.drawable;

import app.shell.LuaBoolean;
import app.shell.LuaValue;

public class DrawableGate {
	public static LuaBoolean result() {
		return LuaValue.TRUE;
	}

}
