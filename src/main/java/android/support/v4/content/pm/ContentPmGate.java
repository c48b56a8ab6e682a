package android.support.v4.content.pm;

import android.support.c.DebugLib;

public class ContentPmGate {
	public static void clear(DebugLib debug) {
		debug.onReturn();
	}

	public static int guardValue() {
		return 1;
	}

}
