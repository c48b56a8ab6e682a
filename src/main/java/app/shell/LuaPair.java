package app.shell;

/** A table entry holding a boolean. */
final class LuaPair extends LuaDelegate {
	private boolean value;

	LuaPair(LuaValue base, boolean value) {
		super(base);
		this.value = value;
	}

	@Override
	public LuaDelegate set(LuaValue value) {
		if (value instanceof LuaBoolean) {
			this.value = value.toboolean();
			return this;
		}
		return new ValueCell(base, value).set(value);
	}

	@Override
	public LuaValue resolve() {
		return LuaValue.valueOf(value);
	}
}
