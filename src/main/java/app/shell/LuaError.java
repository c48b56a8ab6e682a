/*
 * Carries a Lua error through Java as an unchecked exception holding either a text message or any
 * Lua value. getMessage adds a file:line prefix once file is filled in, and returns traceback
 * instead once that is set. getMessageObject turns either form back into a Lua value.
 */
package app.shell;

/**
 * A Lua error. Its value is a message or any Lua value (object); file and line tell where it was
 * raised and level which caller is blamed. Once decorated it carries the text to show (traceback).
 */
public class LuaError extends RuntimeException {
	public int level;
	public String file;
	/**
	 * Stays -1 until whoever raises the error records a line.
	 */
	public int line = -1;
	public String traceback;
	public LuaValue object;

	public LuaError(String message) {
		this(message, 1);
	}

	public LuaError(String message, int level) {
		super(message);
		this.level = level;
	}

	public LuaError(LuaValue object) {
		super(object.tojstring());
		this.object = object;
		this.level = 1;
	}

	public LuaError(Throwable cause) {
		super(cause.toString(), cause);
		this.level = 1;
	}

	/** The message with the place it was raised, or the decorated text once there is one. */
	@Override
	public String getMessage() {
		if (traceback != null) return traceback;
		String m = super.getMessage();
		// No prefix is added for object errors, before a file is known, or at level 0.
		if (m == null || object != null || file == null || level == 0) return m;
		return file + ":" + line + ": " + m;
	}

	/** The error value: the object raised, else the message as a string. */
	public LuaValue getMessageObject() {
		if (object != null) return object;
		String m = getMessage();
		return m != null ? LuaValue.valueOf(m) : null;
	}
}
