package android.support.v4.net;

import android.ext.SavedListAdapter;

public class NetGate2 {
	public static int getCount(SavedListAdapter a) {
		return a.getCount();
	}

}
