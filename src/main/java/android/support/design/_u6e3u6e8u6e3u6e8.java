/*
 * Stateless helpers: two strings decoded from fixed short arrays of one and nine entries, each
 * with its own key; a TableIterator's value; and the constant -1.
 */
package android.support.design;

import app.script.MainHelper;
import app.shell.LuaValue;
import app.shell.TableIterator;

public class _u6e3u6e8u6e3u6e8 {
	public static String _ۡۧۢۦ() {
		return MainHelper.decodeShorts(new short[] {(short) 31764}, 0, 1, 31805);
	}

	/**
	 * Only forwards to value, so the result is whatever the iterator holds at that moment.
	 */
	public static LuaValue _ۤۦۨۡ(TableIterator matcher) {
		return matcher.value();
	}

	public static int ۥۣۤۨ() {
		return -1;
	}

	public static String _۟ۥۣۢۨ() {
		return MainHelper.decodeShorts(new short[] {(short) 14953, (short) 14948, (short) 14960, (short) 14955, (short) 14950, (short) 14957, (short) 14916, (short) 14965, (short) 14965}, 0, 9, 14853);
	}
}
