/*
 * Two static accessors: one exposes the list field of a saved-list adapter, the other returns a
 * fixed string rebuilt from seven shorts by MainHelper.decodeShorts.
 */
package android.support.graphics.drawable;

import android.ext.SavedListAdapter;
import android.sup.LongSparseArrayChecked;
import app.script.MainHelper;

public class _u6e1u6e4u6e4u6e2 {
	public static LongSparseArrayChecked _۟ۢۤ۟۠(SavedListAdapter a) {
		// The list is the adapter's own field, shared rather than copied.
		return a.list;
	}

	public static String _ۡۤۧۡ() {
		return MainHelper.decodeShorts(new short[] {(short) 21448, (short) 21459, (short) 21462, (short) 21459, (short) 21458, (short) 21450, (short) 21459}, 0, 7, 21437);
	}

}
