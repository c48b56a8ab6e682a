/*
 * Appends to any List and returns add's result, which tells whether the list changed.
 */
package android.ext;

import java.util.List;

public class Lists {
	public static boolean add(List list, Object o) {
		return list.add(o);
	}
}
