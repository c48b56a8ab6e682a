/*
 * Represents the two Lua booleans as shared instances. The constructor is private, so only
 * TRUE_VALUE and FALSE_VALUE ever exist and identity comparison matches value comparison.
 */
package app.shell;

public final class LuaBoolean extends LuaValue {
	/**
	 * Created once at class load and handed out wherever a boolean result is needed.
	 */
	static final LuaBoolean TRUE_VALUE = new LuaBoolean(true);
	static final LuaBoolean FALSE_VALUE = new LuaBoolean(false);

	public final boolean v;

	private LuaBoolean(boolean b) {
		this.v = b;
	}

	@Override
	public int type() {
		return TBOOLEAN;
	}

	@Override
	public String typename() {
		return "boolean";
	}

	@Override
	public boolean isboolean() {
		return true;
	}

	@Override
	public boolean toboolean() {
		return v;
	}

	@Override
	public String tojstring() {
		return v ? "true" : "false";
	}

	@Override
	public boolean checkboolean() {
		return v;
	}

	/**
	 * The default d is ignored and the stored value is returned, since a boolean is present.
	 */
	@Override
	public boolean optboolean(boolean d) {
		return v;
	}
}
