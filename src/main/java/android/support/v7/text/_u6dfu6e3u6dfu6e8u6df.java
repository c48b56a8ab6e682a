package android.support.v7.text;

import app.shell.LuaThread;
import app.shell.LuaValue;
import java.text.DateFormatSymbols;
import app.shell.TableIterator;
import app.shell.LuaTable;

public class _u6dfu6e3u6dfu6e8u6df {
	public static LuaValue _ۧۤ۟ۤ(LuaThread thread) {
		return thread.errorfunc;
	}

	public static int _ۨۦۡ۠() {
		return 1;
	}

	public static TableIterator ۦۦۡۧ(LuaTable t) {
		return new TableIterator(t);
	}

	public static String _۟ۡۧۢۨ(int n) {
		return new DateFormatSymbols().getMonths()[n - 1];
	}
}
