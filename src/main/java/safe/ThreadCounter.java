package safe;

import app.shell.CallInfo2;

public class ThreadCounter {
	public static int current() {
		return CallInfo2.lastId;
	}
}
