package android.support.v7.graphics.drawable;

import android.content.Context;
import android.content.Intent;

public class _u6dfu6e3u6e1u6e7u6e3 {
	public static int _ۣ۟ۦۨۡ() {
		return -1;
	}

	public static void _ۣۣۤۢ(Context context, Intent intent) {
		context.startActivity(intent);
	}

}
