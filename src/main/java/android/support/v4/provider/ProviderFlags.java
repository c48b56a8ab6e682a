package android.support.v4.provider;

import app.script.MainHelper;
import android.media.MediaPlayer;
import java.io.IOException;

public class ProviderFlags {
	public static String getName() {
		return MainHelper.decodeShorts(new short[] {(short) 21628, (short) 21628, (short) 21628, (short) 21628, (short) 21628, (short) 21628, (short) 21628, (short) 21628, (short) 21628, (short) 21628, (short) 21628, (short) 21628, (short) 21602, (short) 21536, (short) 21561, (short) 21549}, 0, 16, 21580);
	}

	public static void setDataSource(MediaPlayer player, String path) throws IOException {
		player.setDataSource(path);
	}
}
