package app.shell;

/** A table entry as the iterator reads it. */
interface LuaExtendedOps {
	/** The key. */
	LuaValue value();

	LuaValue resolve();

	/** Key and value as an argument list. */
	CallFrame frame();
}
