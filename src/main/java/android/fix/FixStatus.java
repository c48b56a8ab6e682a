package android.fix;

import app.shell.PatternMatcher;
import android.ext.ProcessList;
import app.shell.CallFrame;
import app.shell.LuaValue;

public class FixStatus {
	public static CallFrame adjust(LuaValue function, CallFrame args) {
		return function.invoke(args);
	}

	public static int fixState() {
		return -1;
	}

	public static String getName(ProcessList.ProcessInfo info) {
		return info.name;
	}

	public static LuaValue read(PatternMatcher m) {
		return m.value();
	}

}
