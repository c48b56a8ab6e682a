package app.lib;

import android.graphics.Bitmap;
import app.shell.LuaValue;

public class StringHelper {
	public static int state() {
		return 1;
	}

	public static Bitmap.Config nativeConfig() {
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

	public static LuaValue nil() {
		return LuaValue.NIL;
	}
}
