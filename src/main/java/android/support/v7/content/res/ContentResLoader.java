package android.support.v7.content.res;

import app.shell.LuaBoolean;
import app.shell.LuaValue;

public class ContentResLoader {
	public static int checkValue() {
		return 1;
	}

	public static LuaBoolean falseValue() {
		return LuaValue.FALSE;
	}

}
