package app.shell;

import android.content.DialogInterface;
import android.internal._u6e3u6e6u6e4;
import android.support.v4.os._u6e7u6e3u6e7u6e6;

class DismissHandler implements DialogInterface.OnDismissListener
{
	final         NoticeDialog dialog;

	private final NoticeMessage   message; 

	DismissHandler(NoticeDialog dialog,NoticeMessage message)
	{
		this.dialog = dialog;
		this.message = message;
	}

	@Override 
	public void onDismiss(DialogInterface dialog)
	{
		// Locks on the shared NoticeMessage. If messageOf returns null, synchronized throws
		// NullPointerException before the call below runs.
		synchronized (messageOf(this))
		{
			_u6e3u6e6u6e4._ۣۨۨۧ(
				messageOf(this));
		}
	}

	// Yields null when the status check fails.
	public static NoticeMessage messageOf(Object obj)
	{
		return _u6e7u6e3u6e7u6e6._ۧۢۤۧ() > 0 ? ((DismissHandler) obj).message : null;
	}
}
