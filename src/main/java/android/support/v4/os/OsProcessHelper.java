package android.support.v4.os;

import app.shell.CallFrame;
import app.script.MainHelper;

public class OsProcessHelper {
	public static String typeNameText() {
		return MainHelper.decodeShorts(new short[] {(short) 25273, (short) 25272, (short) 25273, (short) 25266}, 0, 4, 25303);
	}

	public static String argString(CallFrame frame, int i) {
		return frame.checkjstring(i);
	}

}
