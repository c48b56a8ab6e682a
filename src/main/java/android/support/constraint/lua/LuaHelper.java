/*
 * processExitMessage decodes a fixed 19-entry short array from offset 0 with its key through
 * MainHelper.decodeShorts, so the result depends only on that data.
 */
package android.support.constraint.lua;

import app.script.MainHelper;

public class LuaHelper {
	public static String processExitMessage() {
		return MainHelper.decodeShorts(new short[] {(short) 13493, (short) 13486, (short) 13475, (short) 13482, (short) 13482, (short) 13542, (short) 13494, (short) 13492, (short) 13481, (short) 13477, (short) 13475, (short) 13493, (short) 13493, (short) 13542, (short) 13475, (short) 13480, (short) 13474, (short) 13475, (short) 13474}, 0, 19, 13510);
	}
}
