/*
 * Gives one fixed prefix text that MainHelper.decodeShorts decodes from a 19-element short array
 * on each call.
 */
package base;

import app.script.MainHelper;

public class LuaMessages {
	public static String getPrefix() {
		return MainHelper.decodeShorts(new short[] {(short) 18291, (short) 18290, (short) 18293, (short) 18274, (short) 18288, (short) 18231, (short) 18299, (short) 18296, (short) 18294, (short) 18291, (short) 18231, (short) 18289, (short) 18294, (short) 18302, (short) 18299, (short) 18290, (short) 18291, (short) 18221, (short) 18231}, 0, 19, 18199);
	}

}
