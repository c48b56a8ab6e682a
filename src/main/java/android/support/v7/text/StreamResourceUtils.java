package android.support.v7.text;

import app.shell.LuaTable;
import app.shell.PatternMatcher;

public class StreamResourceUtils {
	public static PatternMatcher matcher(LuaTable t) {
		return new PatternMatcher(t);
	}

}
