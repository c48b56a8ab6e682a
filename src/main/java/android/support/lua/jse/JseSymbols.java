/*
 * Supplies one fixed string, rebuilt from five shorts by MainHelper.decodeShorts on every call.
 */
package android.support.lua.jse;

import app.script.MainHelper;

public class JseSymbols {
	public static String pairJoin() {
		return MainHelper.decodeShorts(new short[] {(short) 29311, (short) 29302, (short) 29224, (short) 29291, (short) 29302}, 0, 5, 29270);
	}

}
