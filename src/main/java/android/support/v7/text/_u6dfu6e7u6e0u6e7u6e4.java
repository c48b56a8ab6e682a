package android.support.v7.text;

import android.sup.LongSparseArrayChecked;

public class _u6dfu6e7u6e0u6e7u6e4 {
	public static Object _۟۟ۨ۠ۡ(LongSparseArrayChecked a, int i) {
		return a.valueAt(i);
	}

}
