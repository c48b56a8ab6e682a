/*
 * Declares the chain link that TableIterator follows when it walks hash buckets.
 */
package app.shell;

/** A link of a hash bucket's chain. */
interface Slot {
	Slot next();

	/** The entry held here, or null when there is none. */
	StrongSlot cursor();
}
