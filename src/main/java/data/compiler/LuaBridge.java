package data.compiler;

import app.script.MainHelper;

public class LuaBridge {
	public static String messagePrefix() {
		return MainHelper.decodeShorts(new short[] {(short) 7801, (short) 7803, (short) 7796, (short) 7796, (short) 7797, (short) 7790, (short) 7738, (short) 7797, (short) 7786, (short) 7807, (short) 7796, (short) 7738}, 0, 12, 7706);
	}

}
