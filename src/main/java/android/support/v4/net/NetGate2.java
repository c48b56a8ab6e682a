package android.support.v4.net;

import java.net.HttpURLConnection;
import android.ext.SavedListAdapter;
import android.media.MediaPlayer;

public class NetGate2 {
	public static void setOptions(HttpURLConnection c, boolean follow) {
		c.setInstanceFollowRedirects(follow);
	}

	public static int getCount(SavedListAdapter a) {
		return a.getCount();
	}

	public static void start(MediaPlayer player) {
		player.start();
	}
}
