package android.support.v7.text;

import android.ext.BaseScriptFunction;
import android.ext.ScriptHolderFunction;
import app.shell.LuaClosure;

public class MiscCompatUtils {
	public static void bindHook(BaseScriptFunction function, LuaClosure closure) {
		((ScriptHolderFunction) function).setClosure(closure);
	}

	public static int tag() {
		return -1;
	}

}
