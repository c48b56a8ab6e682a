package b.compiler;

import app.script.MainHelper;

public class DataLoader {
	public static String messageSuffix() {
		return MainHelper.decodeShorts(new short[] {(short) 12460}, 0, 1, 12421);
	}

	public static String getName() {
		return MainHelper.decodeShorts(new short[] {(short) 26680, (short) 26660, (short) 26665, (short) 26673, (short) 26651, (short) 26663, (short) 26685, (short) 26662, (short) 26668}, 0, 9, 26696);
	}
}
