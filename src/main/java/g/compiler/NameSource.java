package g.compiler;

import app.script.MainHelper;

public class NameSource {
	public static String getName() {
		return MainHelper.decodeShorts(new short[] {(short) 27590, (short) 27588, (short) 27605, (short) 27634, (short) 27586, (short) 27603, (short) 27588, (short) 27588, (short) 27599, (short) 27625, (short) 27588, (short) 27592, (short) 27590, (short) 27593, (short) 27605}, 0, 15, 27553);
	}

}
