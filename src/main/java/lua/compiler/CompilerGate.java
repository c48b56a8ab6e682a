package lua.compiler;

import app.shell.LuaValue;

public class CompilerGate {
	public static LuaValue combine(LuaValue handler, LuaValue message) {
		return handler.call(message);
	}

	public static LuaValue call(LuaValue f, LuaValue a) {
		return f.call(a);
	}

}
