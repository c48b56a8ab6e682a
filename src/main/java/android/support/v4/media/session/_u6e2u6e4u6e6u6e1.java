package android.support.v4.media.session;

import android.sup.ArrayListResults;
import android.ext.AddressItem;

public class _u6e2u6e4u6e6u6e1 {
	public static int _ۣۡۧۢ() {
		return -1;
	}

	public static AddressItem _ۣۣ۟ۡ۠(ArrayListResults r, int i, AddressItem missing) {
		return r.get(i, missing);
	}

}
