package android.support.v7.appcompat;

import app.script.MainHelper;
import app.shell.CallFrame;

public class _u6e8u6e3u6e8u6e1 {
	public static String _۟ۤ۠ۦۤ() {
		return MainHelper.decodeShorts(new short[] {(short) 11473, (short) 11467, (short) 11496, (short) 11481, (short) 11469, (short) 11467, (short) 11485, (short) 11484}, 0, 8, 11448);
	}

	public static int _۟ۥ۠ۢۨ(CallFrame frame, int i) {
		return frame.checkint(i);
	}

}
