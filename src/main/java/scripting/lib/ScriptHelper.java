package scripting.lib;

import android.support.c.DebugLib;
import app.shell.LuaBase;

public class ScriptHelper {
	public static void onError(DebugLib debug, LuaBase function, boolean tail) {
		debug.onCall(function, tail);
	}

	public static void trace(DebugLib debug, LuaBase function, boolean tail) {
		debug.onCall(function, tail);
	}

	public static int getState() {
		return -1;
	}

	public static int guard() {
		return -1;
	}
}
