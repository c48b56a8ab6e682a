package util.res;

import android.graphics.Bitmap;
import java.io.InputStream;
import app.shell.LuaValue;
import app.shell.LuaString;

public class DataUtils {
	public static int exitValue(Process process) {
		return process.exitValue();
	}

	public static Bitmap readBitmap(InputStream in) {
		return android.graphics.BitmapFactory.decodeStream(in);
	}

	public static String of(LuaString s) {
		return s.tojstring();
	}

	public static LuaValue of(String s) {
		return LuaValue.valueOf(s);
	}

	public static boolean isActive(int v) {
		return v > 0;
	}
}
