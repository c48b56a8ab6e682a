/*
 * Holds the saved list keyed by address and draws each item as a plain text row. add, reloadData,
 * remove and removeChecked all change the list, and every change except an add with notify false
 * ends by refreshing the rows.
 */
package android.ext;

import android.sup.LongSparseArrayChecked;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/** The saved list (one item per address) and its rows. */
public class SavedListAdapter extends BaseAdapter {
	/**
	 * Keyed by address, so a second item at the same address replaces the first rather than being
	 * listed twice.
	 */
	public final LongSparseArrayChecked<SavedItem> list = new LongSparseArrayChecked<>();

	public SavedItem getItemByAddress(long address) {
		return list.get(address);
	}

	/** Puts the item in place of the one at its address, for the caller's slot; refreshes the rows when notify is true. */
	public void add(SavedItem item, byte slot, boolean notify) {
		list.put(item.address, item);
		if (notify)
			notifyDataSetChanged();
	}

	/** Reads the current values of the items from the target. */
	public void reloadData() {
		// Each item's value is overwritten with a fresh daemon read, done at the item's address
		// with its own flags.
		for (int i = 0; i < list.size(); i++)
			list.valueAt(i).value = MainService.instance.mDaemonManager.read(list.keyAt(i), list.valueAt(i).flags);
		notifyDataSetChanged();
	}

	/** Drops the items at the first count of the addresses. */
	public void remove(long[] addresses, int count) {
		// Only the first count entries are used, so addresses may be longer than count. An address
		// with no item is simply not there to delete.
		for (int i = 0; i < count; i++)
			list.delete(addresses[i]);
		notifyDataSetChanged();
	}

	public void removeChecked() {
		list.removeChecked();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public SavedItem getItem(int position) {
		return list.valueAt(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the item's address, so ids stay stable while rows shift.
		return list.keyAt(position);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A recycled TextView is reused. Any other view is replaced by a new row.
		TextView row = view instanceof TextView ? (TextView) view : new TextView(parent.getContext());
		row.setText(getItem(position).rowText());
		return row;
	}
}
