/*
 * Fetches the SavedItem at position i from a saved-list adapter.
 */
package android.support.v4.media;

import android.ext.SavedItem;
import android.ext.SavedListAdapter;

public class MediaCacheHelper {
	public static SavedItem getItem(SavedListAdapter a, int i) {
		return a.getItem(i);
	}

}
