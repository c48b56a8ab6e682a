/*
 * Returns a value's checkfunction result typed as LuaBase; TailcallVarargs.eval uses it to trace
 * calls.
 */
package app.shell;

public class ValueText {
	public static LuaBase of(LuaValue value) {
		return value.checkfunction();
	}
}
