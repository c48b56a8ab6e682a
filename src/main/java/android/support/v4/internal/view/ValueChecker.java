package android.support.v4.internal.view;

import app.scripting.Util;

public class ValueChecker {
	public static boolean isValid(String path) {
		return Util.isImage(path);
	}

	public static boolean isValidPath(String path) {
		return Util.isImage(path);
	}

}
