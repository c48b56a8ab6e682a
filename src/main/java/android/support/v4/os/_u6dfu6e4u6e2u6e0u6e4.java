package android.support.v4.os;

import android.ext.EditTextExt;

public class _u6dfu6e4u6e2u6e0u6e4 {
	public static void _۟ۦۦۡۥ(String text, int type) {
		EditTextExt.history.put(type, text);
	}
}
