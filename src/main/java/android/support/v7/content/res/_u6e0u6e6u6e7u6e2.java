package android.support.v7.content.res;

import android.ext.AddressItem;
import app.script.MainHelper;

public class _u6e0u6e6u6e7u6e2 {
	public static String ۥۣۧۢ(long address, long value, int flags) {
		return AddressItem.valueText(address, value, flags);
	}

	public static String ۦۤۢۤ() {
		return MainHelper.decodeShorts(new short[] {(short) 7276, (short) 7283, (short) 7290, (short) 7290, (short) 7279}, 0, 5, 7199);
	}
}
