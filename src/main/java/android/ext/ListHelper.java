/*
 * Appends any object to a raw ArrayList, without type checks.
 */
package android.ext;

import java.util.ArrayList;

public class ListHelper {
	public static void add(ArrayList list, Object o) {
		list.add(o);
	}

}
