package app.shell;

/** A link of a hash bucket's chain. */
interface LuaValueOps {
	LuaValueOps next();

	/** The entry held here, or null when there is none. */
	LuaExtendedOps cursor();
}
