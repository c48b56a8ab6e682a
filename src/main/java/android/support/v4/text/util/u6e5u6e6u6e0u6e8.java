package android.support.v4.text.util;

import app.script.MainHelper;
import android.ext.AddressItem;

public class u6e5u6e6u6e0u6e8 {
	public static void _۟ۦۦ۟(Object o) {
		o.notify();
	}

	public static int _ۣۣ۟ۨ۟() {
		return -1;
	}

	public static double _۟ۥۢۥۦ(AddressItem item) {
		return item.value;
	}

	public static String _۠۟ۦۦ() {
		return MainHelper.decodeShorts(new short[] {(short) 15969}, 0, 1, 15979);
	}

}
