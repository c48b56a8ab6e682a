package app.compiler2;

import app.shell.LuaError;
import app.shell.LuaValue;

public class ScriptBridge {
	public static LuaValue wrap(LuaError error) {
		return error.getMessageObject();
	}
}
