package android.support.v4.database;

import app.shell.LuaTable;
import android.ext.MainService;
import app.script.MainHelper;

public class _u6dfu6e7u6dfu6e5u6e5 {
	public static String _ۤۢۢ() {
		return MainHelper.decodeShorts(new short[] {(short) 28939, (short) 28936, (short) 28941, (short) 29001, (short) 28953, (short) 28955, (short) 28934, (short) 28957, (short) 28934, (short) 28957, (short) 28944, (short) 28953, (short) 28940, (short) 29001, (short) 28993, (short) 28954, (short) 28957, (short) 28936, (short) 28938, (short) 28930, (short) 29001}, 0, 21, 29033);
	}

	public static MainService _۟۠ۨۢۧ() {
		return MainService.instance;
	}

	public static void _۟ۦۥۥۣ(LuaTable t, int n) {
		t.presize(n, 0);
	}
}
