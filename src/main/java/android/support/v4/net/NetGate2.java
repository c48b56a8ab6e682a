package android.support.v4.net;

import java.net.HttpURLConnection;

public class NetGate2 {
	public static void setOptions(HttpURLConnection c, boolean follow) {
		c.setInstanceFollowRedirects(follow);
	}

}
