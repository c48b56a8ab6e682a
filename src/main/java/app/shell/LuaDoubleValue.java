package app.shell;

/** A table entry holding a double. */
final class LuaDoubleValue extends LuaDelegate {
	private final double value;

	LuaDoubleValue(LuaValue base, double value) {
		super(base);
		this.value = value;
	}

	@Override
	public LuaDelegate set(LuaValue value) {
		return new ValueCell(base, value).set(value);
	}

	@Override
	public LuaValue resolve() {
		return LuaDouble.valueOf(value);
	}
}
