/*
 * Declares the entry view through which TableIterator reads keys, values and frames.
 */
package app.shell;

/** A table entry as the iterator reads it. */
interface StrongSlot {
	/** The key. */
	LuaValue key();

	LuaValue resolve();

	/** Key and value as an argument list. */
	CallFrame frame();
}
