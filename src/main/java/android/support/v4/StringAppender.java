/*
 * Pass-throughs that append to a StringBuffer and copy a CharSequence list into an array.
 */
package android.support.v4;

import java.util.ArrayList;

public class StringAppender {
	public static StringBuffer append(StringBuffer sb, String s) {
		return sb.append(s);
	}

	public static Object[] toArray(ArrayList<CharSequence> list, CharSequence[] a) {
		// toArray fills a when it is large enough, otherwise it allocates a new array of the same
		// type.
		return list.toArray(a);
	}
}
