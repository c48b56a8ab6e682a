/*
 * A hash entry that keeps a final double and turns it into a Lua number each time it is read.
 */
package app.shell;

/** A table entry holding a double. */
final class DoubleEntry extends Entry {
	private final double value;

	DoubleEntry(LuaValue key, double value) {
		super(key);
		this.value = value;
	}

	@Override
	public Entry set(LuaValue value) {
		// The value is final, so every store, even of another number, returns a new NormalEntry
		// that replaces this one in the bucket.
		return new NormalEntry(key, value).set(value);
	}

	@Override
	public LuaValue resolve() {
		return LuaDouble.valueOf(value);
	}
}
