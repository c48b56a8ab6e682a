/*
 * A fixed ten-short string rebuilt by MainHelper.decodeShorts, warning-level logging of a
 * malformed URL exception under its own toString text, and advancing a raw Iterator.
 */
package android.support.v4.database;

import android.ext.Log;
import app.script.MainHelper;
import java.util.Iterator;

public class DatabaseStringTable {
	public static String threadPrefix() {
		return MainHelper.decodeShorts(new short[] {(short) 28185, (short) 28213, (short) 28200, (short) 28213, (short) 28207, (short) 28206, (short) 28211, (short) 28212, (short) 28223, (short) 28279}, 0, 10, 28250);
	}

	public static void logException(java.net.MalformedURLException e) {
		Log.w(e.toString(), e);
	}

	public static Object next(Iterator it) {
		// Iterator.next throws NoSuchElementException once the iterator is used up, so callers
		// must check hasNext first.
		return it.next();
	}
}
