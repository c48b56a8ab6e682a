/*
 * Advances a table iterator through seek, and supplies a method that always returns -1.
 */
package android.support.v4.accessibilityservice;

import app.shell.TableIterator;

public class ByteStreamUtils {
	public static int flag() {
		return -1;
	}

	public static boolean next(TableIterator m) {
		return m.seek();
	}
}
