package android.support.v7.content.res;

import android.content.Context;
import android.ext.MainService;
import android.ext.Tools;

public class _u6dfu6e2u6dfu6e5u6e5 {
	public static void _۟ۡۢ۟ۨ(MainService service, String text) {
		service.onProgress(text);
	}

	public static Context _ۣۨۢۧ() {
		return Tools.getContext();
	}

}
