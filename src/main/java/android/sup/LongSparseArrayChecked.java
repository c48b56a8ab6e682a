package android.sup;

import android.util.LongSparseArray;

import java.util.HashSet;

/** A LongSparseArray whose entries can be checked. */
public class LongSparseArrayChecked<E> extends LongSparseArray<E> {
	/** The keys of the checked entries. */
	final HashSet<Long> checks = new HashSet<>();

	public boolean checked(int index) {
		return checks.contains(keyAt(index));
	}

	public void setChecked(int index, boolean on) {
		if (on)
			checks.add(keyAt(index));
		else
			checks.remove(keyAt(index));
	}

	@Override
	public void delete(long key) {
		super.delete(key);
		checks.remove(key);
	}

	public void removeChecked() {
		for (Long key : checks)
			super.delete(key);
		checks.clear();
	}
}
