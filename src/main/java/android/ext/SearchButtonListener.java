package android.ext;

/** The search form's button. */
public class SearchButtonListener {
	/** The search for values stored XORed with a key. */
	public static class XorMode {
		/** The key the values are XORed with. */
		public int x;
	}
}
