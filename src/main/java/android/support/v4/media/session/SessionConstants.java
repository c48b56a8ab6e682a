package android.support.v4.media.session;

import app.script.MainHelper;

public class SessionConstants {
	public static String getMagic() {
		return MainHelper.decodeShorts(new short[] {(short) 7599, (short) 7593, (short) 7598, (short) 7611, (short) 7592, (short) 7642, (short) 7658, (short) 7658}, 0, 8, 7642);
	}

}
