/*
 * Constant getters: state and count return 1, nativeConfig returns the RGB_565 bitmap format, and
 * the rest return nil or the empty list. empty, emptyResult and none give NONE, a list of no
 * values. nilValue, nil, emptyValue and defaultValue give NIL, which is a list of one value.
 */
package app.lib;

import android.graphics.Bitmap;
import app.shell.LuaValue;
import app.shell.CallFrame;

public class StringHelper {
	public static int state() {
		return 1;
	}

	public static Bitmap.Config nativeConfig() {
		// RGB_565 uses two bytes per pixel and keeps no alpha, half the memory of ARGB_8888.
		return Bitmap.Config.RGB_565;
	}

	public static int count() {
		return 1;
	}

	public static LuaValue emptyValue() {
		return LuaValue.NIL;
	}

	public static LuaValue defaultValue() {
		return LuaValue.NIL;
	}

	public static CallFrame empty() {
		return LuaValue.NONE;
	}

	public static CallFrame emptyResult() {
		return LuaValue.NONE;
	}

	public static CallFrame nilValue() {
		return LuaValue.NIL;
	}

	public static CallFrame none() {
		return LuaValue.NONE;
	}

	public static LuaValue nil() {
		return LuaValue.NIL;
	}
}
