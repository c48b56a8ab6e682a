package android.support.v7.text;

import java.text.DateFormatSymbols;
import app.shell.PatternMatcher;
import app.shell.LuaTable;
import app.shell.CallInfo2;
import app.shell.LuaValue;

public class _u6dfu6e3u6dfu6e8u6df {
	public static LuaValue _ۧۤ۟ۤ(CallInfo2 thread) {
		return thread.errorfunc;
	}

	public static PatternMatcher ۦۦۡۧ(LuaTable t) {
		return new PatternMatcher(t);
	}

	public static String _۟ۡۧۢۨ(int n) {
		return new DateFormatSymbols().getMonths()[n - 1];
	}

}
