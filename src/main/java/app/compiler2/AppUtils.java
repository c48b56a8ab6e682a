package app.compiler2;

import android.content.res.Resources;
import app.shell.CallInfo;

public class AppUtils {
	public static int[] lineInfo(CallInfo p) {
		return p.lineinfo;
	}

	public static Object unwrap(Object resources) {
		return ((Resources) resources).getDisplayMetrics();
	}

}
