/*
 * Returns a fixed prefix string that MainHelper.decodeShorts rebuilds from 12 shorts and a key on
 * every call.
 */
package app.compiler3;

import app.script.MainHelper;

public class LuaBridge {
	public static String prefix() {
		return MainHelper.decodeShorts(new short[] {(short) 26878, (short) 26876, (short) 26867, (short) 26867, (short) 26866, (short) 26857, (short) 26813, (short) 26866, (short) 26861, (short) 26872, (short) 26867, (short) 26813}, 0, 12, 26781);
	}

}
