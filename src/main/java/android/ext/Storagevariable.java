/*
 * Reads the string preference "interaction" plus k; for example, k = 2 reads "interaction2", with
 * an empty string when it is unset.
 */
package android.ext;

/** The overlay's stored settings: which of its parts it draws, and the point it draws lines to. */
public class Storagevariable {
	public static String GetInteraction(int k) {
		return Tools.getSharedPreferences().getString("interaction" + k, "");
	}
}
