package android.support.v4.hardware.display;

import app.shell.CoroutineThread;

public class LuaBindings {
	public static int bindingState() {
		return 1;
	}

	public static int statusOf(CoroutineThread thread) {
		return thread.status;
	}
}
