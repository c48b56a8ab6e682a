/*
 * A fixed six-short string rebuilt by MainHelper.decodeShorts, a constant -1, a blocking sleep of
 * the calling thread, and showing an AlertDialog through Alert.show.
 */
package android.support.v4.media.app;

import android.app.AlertDialog;
import android.ext.Alert;
import app.script.MainHelper;

public class MediaUtils {
	public static String start() {
		return MainHelper.decodeShorts(new short[] {(short) 26874, (short) 26861, (short) 26861, (short) 26864, (short) 26861, (short) 26815}, 0, 6, 26783);
	}

	public static int getSizeLimit() {
		return -1;
	}

	public static void sleep(long ms) throws InterruptedException {
		// Throws InterruptedException if the thread is interrupted while asleep, so the caller
		// must handle it.
		Thread.sleep(ms);
	}

	public static void show(AlertDialog dialog) {
		Alert.show(dialog);
	}
}
