/*
 * Builds saved-list items from an address, value and flags, or by copying those three fields out
 * of another item.
 */
package android.ext;

/** An item of the saved list. */
public class SavedItem extends AddressItem {
	public SavedItem(long address, long value, int flags) {
		super(address, value, flags);
	}

	public SavedItem(AddressItem item) {
		super(item.address, item.value, item.flags);
	}
}
