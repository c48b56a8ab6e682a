package android.support.v4.view.animation;

import android.ext.MainService;

public class u6e6u6e8u6e7u6e3 {
	public static int _ۣ۟ۨۦۧ() {
		return 1;
	}

	public static int _۟ۨۦ۠(MainService service) {
		return service.page;
	}
}
