package lua.compiler;

import app.shell.LuaValue;

public class CompilerGate {
	public static LuaValue combine(LuaValue handler, LuaValue message) {
		return handler.call(message);
	}
}
