/*
 * Replaces LibFunction's no-argument error with one that asks for a table; through LibFunction's
 * fallback chain, any overload that is not overridden ends here.
 */
package android.support.c;

import app.shell.LuaValue;

/** A library function whose first argument must be a table. */
abstract class TableLibFunction extends LibFunction {
	@Override
	public LuaValue call() {
		return argerror(1, "table expected, got no value");
	}
}
