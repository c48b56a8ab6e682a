package android.ext;

import app.script.MainHelper;
import app.shell.CallFrame;
import app.shell.LuaValue;

public class u6e5u6e5u6e4u6e2 {
	public static int _۟۠ۨۦ۟() {
		return -1;
	}

	public static LuaValue _۟ۧ۠ۦۢ(CallFrame frame, int i) {
		return frame.arg(i);
	}

	public static String _ۡۨۧ۠() {
		return MainHelper.decodeShorts(new short[] {(short) 16353, (short) 16346, (short) 16343, (short) 16350, (short) 16350, (short) 16353, (short) 16343, (short) 16321, (short) 16321, (short) 16347, (short) 16349, (short) 16348}, 0, 12, 16306);
	}
}
