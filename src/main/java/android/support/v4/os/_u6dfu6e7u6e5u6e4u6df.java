package android.support.v4.os;

import app.shell.CallFrame;
import app.shell.LuaString;
import app.script.MainHelper;

public class _u6dfu6e7u6e5u6e4u6df {
	public static String _۟ۢۥ۠ۨ() {
		return MainHelper.decodeShorts(new short[] {(short) 32228, (short) 32141, (short) 32129, (short) 32128, (short) 32157, (short) 32154, (short) 32143, (short) 32128, (short) 32154, (short) 32157, (short) 32212, (short) 32206}, 0, 12, 32238);
	}

	public static String _۠ۨۤ() {
		return MainHelper.decodeShorts(new short[] {(short) 10286, (short) 10297, (short) 10297, (short) 10276, (short) 10297, (short) 10347, (short) 10274, (short) 10277, (short) 10347, (short) 10286, (short) 10297, (short) 10297, (short) 10276, (short) 10297, (short) 10347, (short) 10275, (short) 10282, (short) 10277, (short) 10287, (short) 10279, (short) 10274, (short) 10277, (short) 10284}, 0, 23, 10315);
	}

	public static String ۦۥۢۢ(CallFrame args, int i) {
		return args.check(i, args.arg(i) instanceof LuaString, "string").tojstring();
	}
}
