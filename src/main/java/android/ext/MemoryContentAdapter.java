/*
 * Maps the memory editor's 66 rows to addresses four bytes apart from start and finds which value
 * types the checked rows can hold.
 */
package android.ext;

import android.util.SparseIntArray;

/** The memory editor's rows: the first and the last load more memory, those between show the dwords from start. */
public class MemoryContentAdapter {
	public long start;
	final boolean[] checks = new boolean[66];

	public boolean[] getChecks() {
		return checks;
	}

	public long getAddr(int row) {
		// Row 1 is start itself and row 0 lies 4 bytes before it, e.g. start 0x1000 puts row 3 at
		// 0x1008.
		return start + (row - 1) * 4L;
	}

	/** Counts into types, for each type, the checked rows that can hold it; returns the types some row can hold. */
	public int getPossibleTypes(boolean[] checked, SparseIntArray types) {
		int possible = 0;
		for (int i = 1; i < checked.length - 1; i++)
			for (int t : AddressItem.TYPES)
				if (checked[i] && new AddressItem(getAddr(i), 0, t).isPossibleItem()) {
					types.put(t, types.get(t) + 1);
					possible |= t;
				}
		return possible;
	}
}
