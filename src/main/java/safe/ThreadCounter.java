package safe;

import app.shell.LuaThread;

public class ThreadCounter {
	public static int current() {
		return LuaThread.lastId;
	}
}
