/*
 * Runs once a type is picked for a boolean[] selection from MainService$SaveSelected. It turns
 * each checked memory row into a SavedItem of that type and adds it to the service's savedList,
 * skipping an address already saved with the same type. It then refreshes the list once and shows
 * a toast with the selection count.
 */
package android.ext;

import android.content.DialogInterface;

class MainService$SaveSelected$1 implements DialogInterface.OnClickListener {
	private final Object obj;
	private final int count;
	final MainService$SaveSelected owner;
	MainService$SaveSelected$1(MainService$SaveSelected selected, Object obj, int count) {
		owner = selected;
		this.obj = obj;
		this.count = count;
	}

	@Override
	public void onClick(DialogInterface dialog, int flags)
	{
		SavedItem curItem;
		SavedItem savedItem;
		MemoryContentAdapter adapter = owner.service.mMemListAdapter;
		boolean[] checked = (boolean[])obj;
		int i = 1;
		// Rows 1 to length - 2 are scanned, which is the same range used by
		// MainService$RevertSelected.revert().
		final int len = checked.length - 1;
		for(; i < len; ++i) {
			if (!checked[i])
				continue;
			long addr = adapter.getAddr(i);
			curItem = new SavedItem(addr, 0, flags);
			// If the chosen type does not fit this address, the type given by
			// AddressItem.getTypeForAddress is used instead, so every checked row is still saved.
			if (!curItem.isPossibleItem())
				curItem.flags = AddressItem.getTypeForAddress(curItem.address, true);
			savedItem = owner.service.savedList.getItemByAddress(addr);
			// Duplicates are matched on address and type together. The same address with a
			// different type is added as another entry.
			if (savedItem == null || savedItem.flags != curItem.flags)
				owner.service.savedList.add(curItem, (byte) 0, false);
		}
		// The list is refreshed only after the loop rather than after each add.
		owner.service.savedList.notifyDataSetChanged();
		owner.service.savedList.reloadData();
		// count is the selection size from the original click, not the number added. If 5 rows
		// were selected and 2 were already saved, the toast still shows 5.
		Tools.showToast(Tools.stringFormat(Re.s(decodeInt(108951620)), count));
	}
    
            private static int decodeInt(int encodedInt) {
                int[] bytes = new int[4];
                bytes[3] = (encodedInt >> 24) & 0xFF;
                bytes[2] = (encodedInt >> 16) & 0xFF;
                bytes[1] = (encodedInt >> 8) & 0xFF;
                bytes[0] = encodedInt & 0xFF;
        
                // XOR-ing each byte with 0x9e37179 to decrypt it
                for (int i = 0; i < bytes.length; i++) {
                    bytes[i] ^= 0x9e37179;
                }
        
                // Reconstructing the original integer value
                return bytes[0] & 0xFF | (bytes[1] & 0xFF) << 8 | (bytes[2] & 0xFF) << 16 | (bytes[3] & 0xFF) << 24;
            }
        }
