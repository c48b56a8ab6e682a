package scripting.lib;

import app.script.MainHelper;

public class RuntimeHelper {
	public static String usageText() {
		return MainHelper.decodeShorts(new short[] {(short) 30719, (short) 30717, (short) 30700, (short) 30664, (short) 30698, (short) 30711, (short) 30719, (short) 30698, (short) 30717, (short) 30699, (short) 30699}, 0, 11, 30616);
	}

}
