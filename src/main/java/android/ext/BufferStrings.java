/*
 * Returns the current contents of a StringBuffer as a String.
 */
package android.ext;

public class BufferStrings {
	public static String asString(StringBuffer sb) {
		return sb.toString();
	}

}
