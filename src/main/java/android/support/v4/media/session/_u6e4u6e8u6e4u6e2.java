package android.support.v4.media.session;

import app.script.MainHelper;
import app.shell.Upvaldesc;

public class _u6e4u6e8u6e4u6e2 {
	public static short _۟۟ۥۨ۠(Upvaldesc upvalue) {
		return upvalue.idx;
	}

	public static String _ۡۡۧۢ() {
		return MainHelper.decodeShorts(new short[] {(short) 23180, (short) 23187, (short) 23191, (short) 23178, (short) 23180, (short) 23181, (short) 23235}, 0, 7, 23267);
	}
}
