package android.support.v4.net;

import java.net.HttpURLConnection;
import android.ext.SavedListAdapter;

public class NetGate2 {
	public static void setOptions(HttpURLConnection c, boolean follow) {
		c.setInstanceFollowRedirects(follow);
	}

	public static int getCount(SavedListAdapter a) {
		return a.getCount();
	}
}
