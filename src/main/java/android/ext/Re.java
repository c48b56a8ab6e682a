/*
 * Fetches string resources through the context Tools.getContext returns, as plain Strings.
 */
package android.ext;

/** The app's resource texts. */
public class Re {
	/** The text of a string resource; an id that names none gives an empty text. */
	public static String s(int id) {
		return Tools.getContext().getResources().getText(id, "").toString();
	}
}
