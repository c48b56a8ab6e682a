/*
 * Returns a fixed string that MainHelper.decodeShorts rebuilds from two shorts and a key on every
 * call.
 */
package android.support.v7.widget;

import app.script.MainHelper;

public class WidgetGate {
	public static String detailOpen() {
		return MainHelper.decodeShorts(new short[] {(short) 13154, (short) 13081}, 0, 2, 13122);
	}

}
