package android.support.v7.cardview;

import android.support.util.Globals;
import app.shell.LuaThread;

public class _u6dfu6e0u6e2u6e8u6e4 {
	public static LuaThread _ۤۢۢۢ(Globals globals) {
		return globals.running;
	}

	public static int _ۡ۠ۥۦ() {
		return -1;
	}
}
