package android.support.v4.provider;

import app.script.MainHelper;

public class ProviderFlags {
	public static String getName() {
		return MainHelper.decodeShorts(new short[] {(short) 20400, (short) 20401, (short) 20407, (short) 20411, (short) 20400, (short) 20401, (short) 20378, (short) 20405, (short) 20409, (short) 20401}, 0, 10, 20436);
	}

}
