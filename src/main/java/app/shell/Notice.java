/*
 * Blocks the calling thread while a NoticeDialog runs on the main looper, sharing a NoticeMessage
 * with it.
 */
package app.shell;

import android.os.Handler;
import android.os.Looper;

/** A notice that a waiting thread shows the user: its title over a text; the thread learns whether the user cancelled. */
public class Notice {
	final String title;

	public Notice(String title) {
		this.title = title;
	}

	/** Shows the notice with text on the UI thread and waits until it closes: false when the user cancelled. */
	public boolean show(String text) throws InterruptedException {
		NoticeMessage message = new NoticeMessage();
		message.text = text;
		// The lock is held while posting. So a dialog that notifies under the same lock can do so
		// only after wait has released it.
		synchronized (message) {
			new Handler(Looper.getMainLooper()).post(new NoticeDialog(this, message));
			message.wait();
		}
		return message.text != null;
	}
}
