/*
 * Forwards a path to Util.isImage and returns its answer.
 */
package android.support.v4.internal.view;

import app.scripting.Util;

public class ValueChecker {
	public static boolean isImage(String path) {
		return Util.isImage(path);
	}

}
