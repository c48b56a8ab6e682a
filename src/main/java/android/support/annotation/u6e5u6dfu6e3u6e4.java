package android.support.annotation;

import android.view.View;
import android.ext.InternalKeyboard;

public class u6e5u6dfu6e3u6e4 {
	public static int _۟ۢۢۡ۟() {
		return 1;
	}

	public static void ۥۢۢۦ(InternalKeyboard keyboard, View field, boolean numeric) {
		keyboard.open(field, numeric);
	}
}
