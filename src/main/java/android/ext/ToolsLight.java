package android.ext;

/** Small text helpers without a context. */
public class ToolsLight {
	/** Appends the value in upper-case hex, padded with leading zeros to at least digits places. */
	public static void prefixLongHex(StringBuilder out, int digits, long value) {
		String hex = Long.toHexString(value).toUpperCase(java.util.Locale.US);
		for (int i = hex.length(); i < digits; i++)
			out.append('0');
		out.append(hex);
	}
}
