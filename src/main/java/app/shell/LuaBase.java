/*
 * Base type for every function value. It fixes the Lua type tag and type name to function, and all
 * instances share one static metatable. Subclasses only supply the display name used by tojstring.
 */
package app.shell;

/** A function value: a Lua closure or a function written in Java. */
public abstract class LuaBase extends LuaValue {
	/** The metatable all functions share; nil unless set. */
	public static LuaValue s_metatable;

	@Override
	public int type() {
		return TFUNCTION;
	}

	@Override
	public String typename() {
		return "function";
	}

	@Override
	public boolean isfunction() {
		return true;
	}

	@Override
	public LuaBase checkfunction() {
		return this;
	}

	@Override
	public LuaValue getmetatable() {
		return s_metatable;
	}

	/** The name a traceback shows for the function. */
	public String toJavaString() {
		// getClass runs on the concrete subclass, so each function kind reports its own class
		// name.
		String name = getClass().getName();
		// Keeps only the text after the last dot or dollar sign, so Outer$Inner prints as Inner.
		// With neither present, max gives -1 and the whole name is kept.
		return name.substring(Math.max(name.lastIndexOf('.'), name.lastIndexOf('$')) + 1);
	}

	@Override
	public String tojstring() {
		return "function: " + toJavaString();
	}
}
