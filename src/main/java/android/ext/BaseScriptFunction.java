/*
 * A base for script API functions: invoke passes the argument frame straight to ___71, which each
 * subclass implements together with its argument count and registered name.
 */
package android.ext;

import android.support.c.VarArgFunction;

import app.shell.CallFrame;

/** A function of the app's script API. */
public abstract class BaseScriptFunction extends VarArgFunction {
	/** The script that owns the function, for the functions that need it. */
	protected Script script;

	/** The number of arguments the function reads. */
	protected abstract int ___65();

	/** The name the function is registered under. */
	abstract String ___79();

	/**
	 * Receives the call's arguments as a frame and returns the results as a frame, since invoke
	 * returns whatever this gives.
	 */
	public abstract CallFrame ___71(CallFrame frame);

	@Override
	public CallFrame invoke(CallFrame args) {
		return ___71(args);
	}
}
