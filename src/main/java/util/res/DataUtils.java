package util.res;

import app.shell.LuaValue;
import app.shell.LuaString;
import android.graphics.Bitmap;
import java.io.InputStream;

public class DataUtils {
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
