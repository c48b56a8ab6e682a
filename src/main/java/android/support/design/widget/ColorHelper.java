/*
 * Gives LuaValue.TOSTRING, the metatable key that tostring looks up, and a label decoded from four
 * fixed shorts with its key.
 */
package android.support.design.widget;

import app.script.MainHelper;
import app.shell.LuaValue;

public class ColorHelper {
	public static LuaValue tostringKey() {
		return LuaValue.TOSTRING;
	}

	public static String totalLabel() {
		return MainHelper.decodeShorts(new short[] {(short) 18353, (short) 18430, (short) 18423, (short) 18353}, 0, 4, 18321);
	}
}
