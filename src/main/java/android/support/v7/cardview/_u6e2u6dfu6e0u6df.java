package android.support.v7.cardview;

import android.sup.LongSparseArrayChecked;

public class _u6e2u6dfu6e0u6df {
	public static int _۟ۦۣۣۨ(LongSparseArrayChecked a) {
		return a.size();
	}

}
