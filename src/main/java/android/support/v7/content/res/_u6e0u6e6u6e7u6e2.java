package android.support.v7.content.res;

import android.ext.AddressItem;

public class _u6e0u6e6u6e7u6e2 {
	public static String ۥۣۧۢ(long address, long value, int flags) {
		return AddressItem.valueText(address, value, flags);
	}

}
