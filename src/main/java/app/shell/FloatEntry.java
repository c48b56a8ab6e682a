/*
 * Keeps a value that narrows to a float without loss and widens it back to a double on each read.
 * Any write hands the new value to a fresh NormalEntry.
 */
package app.shell;

/** A table entry holding a float that a float keeps exactly. */
final class FloatEntry extends Entry {
	private final float value;

	FloatEntry(LuaValue key, float value) {
		super(key);
		this.value = value;
	}

	@Override
	public Entry set(LuaValue value) {
		return new NormalEntry(key, value).set(value);
	}

	@Override
	public LuaValue resolve() {
		return LuaDouble.valueOf(value);
	}
}
