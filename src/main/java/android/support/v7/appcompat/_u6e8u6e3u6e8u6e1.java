package android.support.v7.appcompat;

import app.script.MainHelper;
import app.shell.CallFrame;

public class _u6e8u6e3u6e8u6e1 {
	public static String ۥ۟ۡۨ() {
		return MainHelper.decodeShorts(new short[] {(short) 23081, (short) 23045, (short) 23062, (short) 23055, (short) 23108, (short) 23050, (short) 23051, (short) 23056, (short) 23108, (short) 23063, (short) 23057, (short) 23060, (short) 23060, (short) 23051, (short) 23062, (short) 23056, (short) 23041, (short) 23040}, 0, 18, 23140);
	}

	public static int _۟ۥ۠ۢۨ(CallFrame args, int i) {
		return args.checkint(i);
	}

	public static String _۟ۤ۠ۦۤ() {
		return MainHelper.decodeShorts(new short[] {(short) 11473, (short) 11467, (short) 11496, (short) 11481, (short) 11469, (short) 11467, (short) 11485, (short) 11484}, 0, 8, 11448);
	}

	public static String _ۣ۟۟۠ۨ() {
		return MainHelper.decodeShorts(new short[] {(short) 6153, (short) 6148}, 0, 2, 6240);
	}

	public static String ۥۣۤۦ() {
		return MainHelper.decodeShorts(new short[] {(short) 5759, (short) 5745, (short) 5741}, 0, 3, 5652);
	}
}
