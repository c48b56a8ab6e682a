package android.support.util;

import app.script.MainHelper;

public class _u6dfu6e1u6e5u6e0u6e5 {
	public static String ۥۤۥ۟() {
		return MainHelper.decodeShorts(new short[] {(short) 13010, (short) 13022, (short) 12941, (short) 12938, (short) 12959, (short) 12957, (short) 12949, (short) 12996, (short) 13022}, 0, 9, 13054);
	}
}
