package android.support.v4.provider;

import app.script.MainHelper;
import android.media.MediaPlayer;
import java.io.IOException;

public class ProviderFlags {
	public static String getName() {
		return MainHelper.decodeShorts(new short[] {(short) 30468, (short) 30468, (short) 30468, (short) 30468, (short) 30468, (short) 30468, (short) 30468, (short) 30468, (short) 30468, (short) 30468, (short) 30468, (short) 30468, (short) 30490, (short) 30552, (short) 30529, (short) 30549}, 0, 16, 30516);
	}

	public static void setDataSource(MediaPlayer player, String path) throws IOException {
		player.setDataSource(path);
	}
}
