/*
 * Holds a pointer path whose base and pointer size are fixed at construction, while the offsets
 * list starts empty and is filled afterwards in order, as AddressItem.dataFromString does.
 */
package android.ext;

/** A pointer path: from a base address, the offsets to add, each to the value read before it. */
public class AddressItem$Steps {
	public final long base;
	/** The byte size of each pointer read on the way. */
	public final int size;
	public final java.util.ArrayList<Long> offsets = new java.util.ArrayList<>();

	public AddressItem$Steps(long base, int size) {
		this.base = base;
		this.size = size;
	}
}
