package android.support.v4.text.util;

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

}
