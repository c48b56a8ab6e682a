package android.ext;

import android.support.c.VarArgFunction;

import app.shell.CallFrame;

/** A function of the app's script API. */
public abstract class BaseScriptFunction extends VarArgFunction {
	/** The number of arguments the function reads. */
	protected abstract int ___65();

	/** The function's usage text. */
	abstract String ___79();

	public abstract CallFrame ___71(CallFrame frame);

	@Override
	public CallFrame invoke(CallFrame args) {
		return ___71(args);
	}
}
