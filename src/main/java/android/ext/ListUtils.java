/*
 * Appends an AddressItem to a raw ArrayList and returns nothing.
 */
package android.ext;

import java.util.ArrayList;

public class ListUtils {
	public static void add(ArrayList list, AddressItem item) {
		list.add(item);
	}

}
