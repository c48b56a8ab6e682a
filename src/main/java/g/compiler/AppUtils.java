package g.compiler;

import app.script.MainHelper;

public class AppUtils {
	public static String marker() {
		return MainHelper.decodeShorts(new short[] {(short) 22124}, 0, 1, 22057);
	}

}
