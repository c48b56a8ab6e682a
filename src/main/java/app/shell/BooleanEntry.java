/*
 * A hash entry that stores a Lua boolean as a primitive, and that turns into a general entry once
 * a non-boolean value is stored.
 */
package app.shell;

/** A table entry holding a boolean. */
final class BooleanEntry extends Entry {
	private boolean value;

	BooleanEntry(LuaValue key, boolean value) {
		super(key);
		this.value = value;
	}

	@Override
	public Entry set(LuaValue value) {
		// A boolean is written in place and the same entry is kept. Any other value moves to a new
		// NormalEntry with the same key, which the caller must put in the chain in place of this
		// one.
		if (value instanceof LuaBoolean) {
			this.value = value.toboolean();
			return this;
		}
		return new NormalEntry(key, value).set(value);
	}

	@Override
	public LuaValue resolve() {
		return LuaValue.valueOf(value);
	}
}
