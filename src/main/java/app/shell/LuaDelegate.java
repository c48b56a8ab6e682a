package app.shell;

/**
 * A table entry of the hash part: its key (base) and a value kept in a slot type that fits it.
 * Entries of one bucket are chained through next.
 */
abstract class LuaDelegate extends CallFrame implements LuaValueOps, LuaExtendedOps {
	final LuaValue base;
	LuaDelegate next;

	LuaDelegate(LuaValue base) {
		this.base = base;
	}

	/** Stores a value and returns the entry that holds it, this one or a new one of another type. */
	public abstract LuaDelegate set(LuaValue value);

	public abstract LuaValue resolve();

	public CallFrame frame() {
		return this;
	}

	@Override
	public LuaValue value() {
		return base;
	}

	@Override
	public LuaDelegate next() {
		return next;
	}

	@Override
	public LuaExtendedOps cursor() {
		return this;
	}

	@Override
	public LuaValue arg(int i) {
		return i == 1 ? base : i == 2 ? resolve() : LuaValue.NIL;
	}

	@Override
	public int narg() {
		return 2;
	}

	@Override
	public LuaValue arg1() {
		return base;
	}

	@Override
	public CallFrame subargs(int start) {
		return start <= 1 ? this : start == 2 ? resolve() : LuaValue.NONE;
	}
}
