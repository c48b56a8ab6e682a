package lua.compiler;

import app.shell.LuaValue;

public class CompilerGate {
	public static LuaValue call(LuaValue f, LuaValue a) {
		return f.call(a);
	}

}
