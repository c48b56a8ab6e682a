package app.compiler2;

import android.os.Looper;
import android.os.Handler;
import app.shell.LuaError;
import app.shell.LuaValue;

public class ScriptBridge {
	public static LuaValue wrap(LuaError error) {
		return error.getMessageObject();
	}

	public static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}

}
