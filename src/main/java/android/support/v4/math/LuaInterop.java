/*
 * Tests a raw Iterator for another element; another method returns 1.
 */
package android.support.v4.math;

import java.util.Iterator;

public class LuaInterop {
	public static int id() {
		return 1;
	}

	public static boolean hasNext(Iterator it) {
		return it.hasNext();
	}
}
