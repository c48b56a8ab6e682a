package app.shell;

import android.content.DialogInterface;
import android.internal._u6e3u6e6u6e4;
import android.support.v4.os._u6e7u6e3u6e7u6e6;

class DismissHandler implements DialogInterface.OnDismissListener
{
	final         NoticeDialog dialog;

	private final Message2   message; 

	DismissHandler(NoticeDialog dialog,Message2 message)
	{
		this.dialog = dialog;
		this.message = message;
	}

	@Override 
	public void onDismiss(DialogInterface dialog)
	{
		// Locks on the shared Message2. If messageOf returns null, synchronized throws
		// NullPointerException before the call below runs.
		synchronized (messageOf(this))
		{
			_u6e3u6e6u6e4._ۣۨۨۧ(
				messageOf(this));
		}
	}

	// Yields null when the status check fails.
	public static Message2 messageOf(Object obj)
	{
		return _u6e7u6e3u6e7u6e6._ۧۢۤۧ() > 0 ? ((DismissHandler) obj).message : null;
	}
}
