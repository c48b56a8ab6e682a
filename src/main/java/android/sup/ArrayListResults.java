package android.sup;

import android.ext.AddressItem;

import java.util.ArrayList;
import java.util.BitSet;

/** The search results as the app shows them, with the rows the user checked. */
public class ArrayListResults extends ArrayList<AddressItem> {
	public final BitSet checks = new BitSet();

	public boolean checked(int index) {
		return checks.get(index);
	}

	/** The item at index, or missing past the end. */
	public AddressItem get(int index, AddressItem missing) {
		return index < size() ? get(index) : missing;
	}

	/** Removes the checked rows and returns them. */
	public ArrayList<AddressItem> removeChecked() {
		ArrayList<AddressItem> removed = new ArrayList<>();
		for (int i = size() - 1; i >= 0; i--)
			if (checks.get(i))
				removed.add(remove(i));
		checks.clear();
		return removed;
	}
}
