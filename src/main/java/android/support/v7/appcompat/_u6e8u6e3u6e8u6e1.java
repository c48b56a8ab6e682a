package android.support.v7.appcompat;

import app.script.MainHelper;
import app.shell.CallFrame;

public class _u6e8u6e3u6e8u6e1 {
	public static int _۟ۥ۠ۢۨ(CallFrame frame, int i) {
		return frame.checkint(i);
	}

	public static String _ۣ۟۟۠ۨ() {
		return MainHelper.decodeShorts(new short[] {(short) 6153, (short) 6148}, 0, 2, 6240);
	}

}
