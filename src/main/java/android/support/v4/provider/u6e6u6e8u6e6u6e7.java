package android.support.v4.provider;

import app.shell.LuaValue;
import app.shell.LuaError;
import app.script.MainHelper;

public class u6e6u6e8u6e6u6e7 {
	public static void _ۢۥ۠ۨ(LuaError error) {
		error.fillInStackTrace();
	}

	public static LuaValue _۟ۥۨۤ(LuaValue v) {
		return v.tonumber();
	}

	public static String _ۡۥۣۢ() {
		return MainHelper.decodeShorts(new short[] {(short) 15257, (short) 15250, (short) 15248, (short) 15254, (short) 15235, (short) 15262, (short) 15233, (short) 15250, (short) 15319, (short) 15236, (short) 15259, (short) 15250, (short) 15250, (short) 15239, (short) 15319, (short) 15235, (short) 15262, (short) 15258, (short) 15250, (short) 15309, (short) 15319}, 0, 21, 15351);
	}

	public static String _۟۠ۢۧ۠() {
		return MainHelper.decodeShorts(new short[] {(short) 15375, (short) 15385, (short) 15390, (short) 15390, (short) 15369, (short) 15362, (short) 15384, (short) 15420, (short) 15373, (short) 15371, (short) 15369}, 0, 11, 15468);
	}
}
