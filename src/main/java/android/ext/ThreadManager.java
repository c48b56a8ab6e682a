/*
 * runOnMainThread queues work on the main looper and returns at once, without waiting for it to
 * run.
 */
package android.ext;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the app's threads. */
public class ThreadManager {
	public static void runOnMainThread(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}
}
