package android.support.v4.accessibilityservice;

import app.shell.LuaValue;
import app.shell.CallInfo;
import app.shell.ErrorDecorator;

public class _u6e4u6e7u6e1u6e7 {
	public static CallInfo _۟۟ۦۦۥ(ErrorDecorator closure) {
		return closure.callInfo;
	}

	public static LuaValue _ۣۣۧۢ(long l) {
		return LuaValue.valueOf(l);
	}

}
