package android.support.v4.os;

import app.script.MainHelper;

public class ResourceHelper {
	public static String errorPrefix() {
		return MainHelper.decodeShorts(new short[] {(short) 15810, (short) 15808, (short) 15823, (short) 15823, (short) 15822, (short) 15829, (short) 15745, (short) 15813, (short) 15827, (short) 15808, (short) 15830, (short) 15745}, 0, 12, 15777);
	}

	public static String messagePrefix() {
		return MainHelper.decodeShorts(new short[] {(short) 21272, (short) 21274, (short) 21269, (short) 21269, (short) 21268, (short) 21263, (short) 21339, (short) 21279, (short) 21257, (short) 21274, (short) 21260, (short) 21339}, 0, 12, 21371);
	}

}
