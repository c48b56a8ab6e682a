package android.fix;

import app.script.MainHelper;

public class _u6dfu6e0u6e7u6e8u6e2 {
	public static String _۟ۡۡۤۢ() {
		return MainHelper.decodeShorts(new short[] {(short) 17347, (short) 17359, (short) 17306, (short) 17311, (short) 17305, (short) 17294, (short) 17283, (short) 17306, (short) 17290, (short) 17308, (short) 17365, (short) 17359}, 0, 12, 17391);
	}

	public static String _۟ۤۡۢۤ() {
		return MainHelper.decodeShorts(new short[] {(short) 11874, (short) 11881, (short) 11872, (short) 11891, (short) 11842, (short) 11886, (short) 11877, (short) 11876, (short) 11890}, 0, 9, 11777);
	}

}
