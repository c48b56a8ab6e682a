package android.support.v4.net;

import android.media.MediaPlayer;

public class NetGate2 {
	public static void start(MediaPlayer player) {
		player.start();
	}

}
