package b.compiler;

import app.script.MainHelper;

public class DataLoader {
	public static String messageSuffix() {
		return MainHelper.decodeShorts(new short[] {(short) 12460}, 0, 1, 12421);
	}

}
