package android.fix;

import app.script.MainHelper;
import app.shell.LuaTable;

public class FixHelper {
	public static String getName() {
		return MainHelper.decodeShorts(new short[] {(short) 15545, (short) 15534, (short) 15544, (short) 15550, (short) 15526, (short) 15534, (short) 15515, (short) 15545, (short) 15524, (short) 15528, (short) 15534, (short) 15544, (short) 15544}, 0, 13, 15563);
	}

	public static int getHashLength(LuaTable t) {
		return t.getHashLength();
	}

	public static int getArrayLength(LuaTable t) {
		return t.getArrayLength();
	}

	public static int level() {
		return -1;
	}
}
