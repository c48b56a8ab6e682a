package android.support.v4.provider;

import android.media.MediaPlayer;
import java.io.IOException;

public class ProviderFlags {
	public static void setDataSource(MediaPlayer player, String path) throws IOException {
		player.setDataSource(path);
	}

}
