/*
 * Creates a LuaThread on the shared globals from the first argument, which must be a function. It
 * resumes the thread at once, and the result of that first resume is what the caller gets.
 */
package android.support.c;

import app.shell.CallFrame;
import app.shell.LuaThread;

/**
 * Runs a function as a new coroutine of the script's globals, resumed with the other arguments:
 * gives true and what it yields or returns, or false and its error.
 */
public class Coroutine extends VarArgFunction {
	final BaseLib lib;

	public Coroutine(BaseLib lib) {
		this.lib = lib;
	}

	@Override
	public CallFrame invoke(CallFrame args) {
		// subargs(2) hands every argument after the function to the first resume.
		return new LuaThread(lib.globals, args.checkfunction(1)).resume(args.subargs(2));
	}
}
