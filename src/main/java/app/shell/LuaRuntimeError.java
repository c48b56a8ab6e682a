package app.shell;

/** A bad argument: the argument's index (offset), the function's name (message) and what was wrong. */
public class LuaRuntimeError extends LuaError {
	public final int offset;
	public final String message;
	public final String detail;

	public LuaRuntimeError(int offset, String message, String detail) {
		super("bad argument #" + offset + (message != null ? " to '" + message + "'" : "") + " (" + detail + ")");
		this.offset = offset;
		this.message = message;
		this.detail = detail;
	}
}
