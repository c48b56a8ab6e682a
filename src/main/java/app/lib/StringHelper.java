package app.lib;

import android.graphics.Bitmap;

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

}
