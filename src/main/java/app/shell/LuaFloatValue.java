package app.shell;

/** A table entry holding a float that a float keeps exactly. */
final class LuaFloatValue extends LuaDelegate {
	private final float value;

	LuaFloatValue(LuaValue base, float value) {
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
