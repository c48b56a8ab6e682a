/*
 * The base for hash entries, which double as two-value lists of key and value, so a table walk can
 * hand back an entry itself as its result. Subclasses choose how the value is stored. Because set
 * may swap an entry for one of another type, whoever holds the entry, including the previous link
 * in the chain, must keep the returned one.
 */
package app.shell;

/**
 * A table entry of the hash part: its key and a value kept in a slot type that fits it.
 * Entries of one bucket are chained through next.
 */
abstract class Entry extends CallFrame implements Slot, StrongSlot {
	final LuaValue key;
	/**
	 * The next entry in the same bucket, or null at the end of the chain.
	 */
	Entry next;

	Entry(LuaValue key) {
		this.key = key;
	}

	/** Stores a value and returns the entry that holds it, this one or a new one of another type. */
	public abstract Entry set(LuaValue value);

	public abstract LuaValue resolve();

	public CallFrame frame() {
		return this;
	}

	@Override
	public LuaValue key() {
		return key;
	}

	@Override
	public Entry next() {
		return next;
	}

	@Override
	public StrongSlot cursor() {
		return this;
	}

	@Override
	public LuaValue arg(int i) {
		// Index 1 is the key and index 2 the value. For example, an entry with key x holding true
		// gives x for arg(1), true for arg(2) and nil for arg(3).
		return i == 1 ? key : i == 2 ? resolve() : LuaValue.NIL;
	}

	@Override
	public int narg() {
		return 2;
	}

	@Override
	public LuaValue arg1() {
		return key;
	}

	@Override
	public CallFrame subargs(int start) {
		// subargs(2) is the value alone as a list of one, and a start of 3 or more gives the empty
		// list.
		return start <= 1 ? this : start == 2 ? resolve() : LuaValue.NONE;
	}
}
