package lua;

import android.ext.Re;
import app.script.MainHelper;

public class BState {
	public static String lookup(int id) {
		return Re.s(id);
	}

	public static String suffix() {
		return MainHelper.decodeShorts(new short[] {(short) 6799}, 0, 1, 6816);
	}

	public static String toStr(String name) {
		return name.trim();
	}
}
