package android.support.v4.media.session;

import app.script.MainHelper;

public class SessionConstants {
	public static String getMagic() {
		return MainHelper.decodeShorts(new short[] {(short) 29084, (short) 29082, (short) 29085, (short) 29064, (short) 29083}, 0, 5, 29161);
	}

}
