package android.ext;

import android.content.DialogInterface;
import android.fix.SparseArray;
import android.util.SparseIntArray;
import util.res.R$string;

/** Asks for one of the given types (each shown with mark and its count) and passes its flag to the listener as which. */
public class TypeSelector implements DialogInterface.OnClickListener {
	final SparseArray<CharSequence> types;
	final DialogInterface.OnClickListener listener;

	public TypeSelector(SparseArray<CharSequence> types, SparseIntArray counts, String mark, String title, DialogInterface.OnClickListener listener) {
		this.types = types;
		this.listener = listener;
		CharSequence[] items = new CharSequence[types.size()];
		for (int i = 0; i < items.length; i++)
			items[i] = types.valueAt(i) + mark + counts.get(types.keyAt(i));
		Alert.show(Alert.create().setTitle(title).setItems(items, this).setNegativeButton(Re.s(R$string.cancel), null));
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		listener.onClick(dialog, types.keyAt(which));
	}
}
