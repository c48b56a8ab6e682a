package app.shell;

import android.content.DialogInterface;
import android.support.design.widget.u6e5u6e3u6e4u6e4;

class CancelClickListener implements DialogInterface.OnClickListener
{
	private final NoticeMessage   message;
	final         NoticeDialog dialog;

	CancelClickListener(NoticeDialog dialog,NoticeMessage message)
	{
		this.dialog = dialog;
		this.message = message;
	}

	@Override
	public void onClick(DialogInterface i,int e)
	{
		// Clearing text changes the NoticeMessage shared with the dismiss handler. A null from
		// messageOf throws NullPointerException here.
		messageOf(this).text = null;
	}

	// Yields null when the status check fails.
	public static NoticeMessage messageOf(Object obj)
	{
		return u6e5u6e3u6e4u6e4._۟ۥۢۢۡ() <= 0 ? ((CancelClickListener) obj).message : null;
	}
}
