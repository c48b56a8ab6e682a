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

}
