package lua.compiler;

import app.script.MainHelper;

public class u6e5u6e8u6e0u6df {
	public static String ۥۥۤۡ() {
		return MainHelper.decodeShorts(new short[] {(short) 11344, (short) 11344, (short) 11357, (short) 11278, (short) 11294, (short) 11279, (short) 11284, (short) 11277, (short) 11273, (short) 11357, (short) 11282, (short) 11272, (short) 11273, (short) 11277, (short) 11272, (short) 11273}, 0, 16, 11389);
	}
}
