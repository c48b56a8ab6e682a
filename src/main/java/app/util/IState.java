package app.util;

import app.script.MainHelper;

public class IState {
	public static String getName() {
		return MainHelper.decodeShorts(new short[] {(short) 26582, (short) 26562, (short) 26591, (short) 26589, (short) 26610, (short) 26577, (short) 26563, (short) 26581, (short) 26502, (short) 26500}, 0, 10, 26544);
	}

}
