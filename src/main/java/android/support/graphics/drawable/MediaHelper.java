/*
 * Prepares a MediaPlayer synchronously, passing any IOException on to the caller.
 */
package android.support.graphics.drawable;

import android.media.MediaPlayer;
import java.io.IOException;

public class MediaHelper {
	public static void prepare(MediaPlayer player) throws IOException {
		player.prepare();
	}

}
