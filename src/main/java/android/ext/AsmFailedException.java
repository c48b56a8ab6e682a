/*
 * An unchecked exception whose constructor takes only the message, so suggestion and data stay
 * null until they are assigned.
 */
package android.ext;

/** A line that the assembler could not encode. */
public class AsmFailedException extends RuntimeException {
	/** The disassembly of the nearest encoding the assembler reached. */
	public String suggestion;
	/** The line given. */
	public String data;

	public AsmFailedException(String message) {
		super(message);
	}
}
