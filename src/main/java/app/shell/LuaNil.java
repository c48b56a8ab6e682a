/*
 * Lua nil, held as one shared instance that is false in tests and prints as "nil". Every opt*
 * method returns the caller's default, which is how a nil or omitted argument takes its default.
 * checknotnil reports the value as missing instead.
 */
package app.shell;

/** The nil value. Optional arguments that are nil take their default. */
public class LuaNil extends LuaValue {
	static final LuaNil NIL_VALUE = new LuaNil();

	LuaNil() {
	}

	@Override
	public int type() {
		return TNIL;
	}

	@Override
	public String typename() {
		return "nil";
	}

	@Override
	public boolean isnil() {
		return true;
	}

	@Override
	public boolean toboolean() {
		return false;
	}

	@Override
	public String tojstring() {
		return "nil";
	}

	@Override
	public LuaValue not() {
		return TRUE;
	}

	@Override
	public LuaValue checknotnil() {
		// Reports argument 1 as "value expected".
		return argerror(1, "value expected");
	}

	@Override
	public boolean optboolean(boolean d) {
		return d;
	}

	@Override
	public int optint(int d) {
		return d;
	}

	@Override
	public long optlong(long d) {
		return d;
	}

	@Override
	public double optdouble(double d) {
		return d;
	}

	@Override
	public String optjstring(String d) {
		return d;
	}

	@Override
	public LuaTable opttable(LuaTable d) {
		return d;
	}

	@Override
	public LuaValue optvalue(LuaValue d) {
		return d;
	}

	@Override
	public LuaClosure checkClosure(LuaClosure d) {
		return d;
	}
}
