package android.fix;

import app.shell.CallFrame;
import app.shell.LuaValue;

public class FixStatus {
	public static CallFrame adjust(LuaValue function, CallFrame args) {
		return function.invoke(args);
	}

	public static int fixState() {
		return -1;
	}

	public static CallFrame wrap(LuaValue function, CallFrame args) {
		return function.invoke(args);
	}

}
