/*
 * Toggles scrolling on a ScrollView, gets an iterator over a collection, returns -1 from two
 * getters, and rebuilds a fixed string from 11 shorts with MainHelper.decodeShorts.
 */
package app.lib2;

import android.fix.ScrollView;
import java.util.Collection;
import java.util.Iterator;
import app.script.MainHelper;

public class LuaScriptHelper {
	public static void setScrollable(android.fix.ScrollView view, boolean scrollable) {
		view.setScrollable(scrollable);
	}

	public static Iterator iterate(Collection c) {
		// Returns a raw Iterator, so callers cast each element themselves. Changing a standard
		// collection while iterating can throw ConcurrentModificationException.
		return c.iterator();
	}

	public static int marker() {
		return -1;
	}

	public static int _ۣ۠ۨ() {
		return -1;
	}

	public static String name() {
		return MainHelper.decodeShorts(new short[] {(short) 11078, (short) 11088, (short) 11073, (short) 11109, (short) 11079, (short) 11098, (short) 11090, (short) 11079, (short) 11088, (short) 11078, (short) 11078}, 0, 11, 11061);
	}
}
