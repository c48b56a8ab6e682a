package scripting.lib;

import android.support.c.DebugLib;
import app.shell.LuaBase;
import app.script.MainHelper;

public class ScriptHelper {
	public static void onCall(DebugLib debug, LuaBase function, boolean tail) {
		debug.onCall(function, tail);
	}

	public static int getState() {
		return -1;
	}

	public static int checkValue() {
		return -1;
	}

	public static String logTag() {
		return MainHelper.decodeShorts(new short[] {(short) 28023, (short) 28008, (short) 28001, (short) 28001, (short) 28020, (short) 27940, (short) 28013, (short) 28010, (short) 28016, (short) 28001, (short) 28022, (short) 28022, (short) 28017, (short) 28020, (short) 28016, (short) 28001, (short) 28000}, 0, 17, 27908);
	}

	public static int guard() {
		return -1;
	}
}
