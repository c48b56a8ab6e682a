package android.support.design;

import app.shell.LuaValue;
import app.shell.PatternMatcher;

public class IdSource {
	public static LuaValue value(PatternMatcher m) {
		return m.call();
	}

	public static LuaValue next(PatternMatcher m) {
		return m.call();
	}
}
