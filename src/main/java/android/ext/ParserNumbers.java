/*
 * Parses user-typed numbers, choosing hexadecimal by a 0x prefix or an h suffix.
 */
package android.ext;

/** Reads the numbers a user types: decimal, or hexadecimal with 0x in front or h behind. */
public class ParserNumbers {
	/** A number read from a text. */
	public static class Result {
		public long value;
	}

	static long parse(String text) {
		// Trimmed and lowercased first, so " 0XFF " and "FFH" parse too.
		String t = text.trim().toLowerCase();
		// Hex goes through parseUnsignedLong, so ffffffffffffffff gives -1, while decimal input is
		// signed.
		if (t.startsWith("0x")) return Long.parseUnsignedLong(t.substring(2), 16);
		// e.g. 10h gives 16.
		if (t.endsWith("h")) return Long.parseUnsignedLong(t.substring(0, t.length() - 1), 16);
		return Long.parseLong(t);
	}
}
