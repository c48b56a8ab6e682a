package android.support.v4.accessibilityservice;

import app.shell.CallFrame;
import app.shell.LuaValue;

public class LuaBridgeUtils {
	public static CallFrame wrap(int i) {
		return LuaValue.valueOf(i);
	}

}
