package g.compiler;

import android.ext.Tools;
import java.io.File;
import app.script.MainHelper;

public class AppUtils {
	public static File cacheDir() {
		return Tools.getContext().getCacheDir();
	}

	public static String marker() {
		return MainHelper.decodeShorts(new short[] {(short) 22124}, 0, 1, 22057);
	}

	public static int currentValue() {
		return -1;
	}

	public static String makeTitle(String head, String tail) {
		return tail == null ? head : head + tail;
	}
}
