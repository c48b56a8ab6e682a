/*
 * Appends each String.format result to one growing text; args is passed as the varargs array, so a
 * format that asks for more arguments than args holds throws MissingFormatArgumentException.
 */
package android.ext;

/** Builds a text from formatted pieces. */
public class CharSequenceBuilder {
	private final StringBuilder text = new StringBuilder();

	public CharSequenceBuilder appendFormat(String format, CharSequence[] args) {
		text.append(String.format(format, (Object[]) args));
		return this;
	}

	@Override
	public String toString() {
		return text.toString();
	}
}
