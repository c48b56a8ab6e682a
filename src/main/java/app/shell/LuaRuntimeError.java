/*
 * A bad-argument error that keeps index, function name and detail as separate fields while
 * building text such as "bad argument #2 to 'sub' (number expected)". The name part is dropped
 * when funcname is null.
 */
package app.shell;

/** A bad argument: the argument's index, the function's name and what was wrong. */
public class LuaRuntimeError extends LuaError {
	public final int argIndex;
	public final String funcname;
	public final String detail;

	public LuaRuntimeError(int argIndex, String funcname, String detail) {
		super("bad argument #" + argIndex + (funcname != null ? " to '" + funcname + "'" : "") + " (" + detail + ")");
		this.argIndex = argIndex;
		this.funcname = funcname;
		this.detail = detail;
	}
}
