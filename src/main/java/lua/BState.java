package lua;

import android.ext.Re;
import app.shell.LuaValue;

public class BState {
	public static int getMarkSeed() {
		return -1;
	}

	public static boolean isString(LuaValue v) {
		return v.isstring();
	}

	public static String getString(int id) {
		return Re.s(id);
	}

	public static boolean isTrue(LuaValue v) {
		return v.istable();
	}

	public static boolean accepts(LuaValue v) {
		return v.istable();
	}

	public static int count() {
		return -1;
	}
}
