package safe;

import java.io.File;
import android.ext.Tools;
import app.shell.LuaValue;

public class FileHelper {
	public static String describe(LuaValue value) {
		return value.tojstring();
	}

	public static int guardValue() {
		return 1;
	}

	public static String stringOf(LuaValue v) {
		return v.tojstring();
	}

	public static String nameOf(LuaValue v) {
		return v.tojstring();
	}

	public static File tempDir() {
		return Tools.getContext().getCacheDir();
	}
}
