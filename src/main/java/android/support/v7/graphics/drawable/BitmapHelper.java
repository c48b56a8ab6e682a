package android.support.v7.graphics.drawable;

import app.shell.CallFrame;

public class BitmapHelper {
	public static String argString(CallFrame frame, int i) {
		return frame.checkjstring(i);
	}

}
