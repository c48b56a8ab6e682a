/*
 * A Runnable that builds a dialog for one Notice and NoticeMessage and hands it on. run joins the
 * notice title with a formatted string holding the message text. It then passes the builder
 * through ScriptRuntime.addButton and u6e6u6dfu6e6u6e1._ۣ۟۠ۥۢ, and sets a DismissHandler on the
 * result. CancelClickListener and DismissHandler both take their message from messageOf, so on a
 * passing check they share one NoticeMessage.
 */
package app.shell;

import app.compiler.ResourceHelper;

import android.app.AlertDialog;
import android.app._u6dfu6e3u6dfu6e7u6e7;
import android.arch.lifecycle._u6e2u6e7u6e7u6e0;
import android.ext.BaseActivity$GoOnForum;
import android.support.annotation._u6e4u6e3u6e4u6e8;
import android.support.constraint.lua._u6e4u6dfu6e3u6df;
import android.support.design.widget._u6dfu6e7u6dfu6e1u6e3;
import android.support.v4.database._u6e1u6e0u6e4u6df;
import android.support.v4.math._u6dfu6e7u6e1u6e4u6e1;
import android.support.v4.media._u6e3u6e5u6e3;
import android.support.v4.media.app._u6dfu6e5u6e1u6e1u6e1;
import android.support.v4.os._u6e1u6e0u6e7u6e4;
import android.support.v4.text.util.u6e5u6e6u6e0u6e8;
import android.support.v4.view.u6e6u6dfu6e6u6e1;
import android.support.v7.content.res._u6dfu6e2u6dfu6e5u6e5;

import lua.BState;

import app.compiler3.SystemInfo;

import app.scripting.LuaStrings;
import app.scripting.ScriptRuntime;

import app.utils.UtilStrings;
import util.res.DataUtils;

class NoticeDialog implements Runnable
{
	private final NoticeMessage      message;
	final         Notice        notice;
	
	NoticeDialog(Notice notice,NoticeMessage message)
	{
		this.notice = notice;
		this.message = message;
	}
	
	// Undoes the per-byte XOR masking of a string id.
	private static int decodeId(int value)
	{
		// Splits value into four bytes, least significant first; & 0xff strips the sign bits that
		// >> copies in for negative ids.
		int[] bytes = new int[4];
		bytes[3] = value >> 24 & 0xff;
		bytes[2] = value >> 16 & 0xff;
		bytes[1] = value >> 8 & 0xff;
		bytes[0] = value & 0xff;
		for (int index = 0; index < bytes.length; index++)
		{
			// Only the mask's lowest byte survives the & 0xff below, so every byte gets the same
			// 8-bit XOR and decodeId(decodeId(x)) == x.
			bytes[index] ^= 0x67ad3a9c;
		}
		return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
	}
	
	@Override
	public void run()
	{
		// If noticeOf or messageOf returns null while noticeTitle or messageText passes its check,
		// reading the field throws NullPointerException.
		final AlertDialog.Builder builder = _u6dfu6e7u6dfu6e1u6e3
			._ۣۣ۟ۥۡ(
			UtilStrings.withMessage(
			_u6e4u6e3u6e4u6e8._۟ۧۧۧ(
			_u6dfu6e2u6dfu6e5u6e5._ۣۨۢۧ()),
			SystemInfo.asString(
			_u6e3u6e5u6e3.ۦۧۥ(
			_u6e3u6e5u6e3.ۦۧۥ(
			new StringBuilder(
			_u6e1u6e0u6e4u6df._۟ۧ۠ۡۦ(
			noticeTitle(noticeOf(this)))),
			u6e5u6e6u6e0u6e8._۠۟ۦۦ()),
			_u6e4u6dfu6e3u6df._ۢۥ۟ۨ(
			BState.getString(
			decodeId(-476341022)),
			new Object[]{messageText(
			messageOf(this))})))),
			BState.getString(
			decodeId(-476340744)),
			new BaseActivity$GoOnForum(
			_u6e1u6e0u6e7u6e4._ۣ۟ۦۦۨ()));
		
		final CancelClickListener cancel = new CancelClickListener(this,
			messageOf(this));
		
		// Both branches apply the same two calls with the same label pairs, only in swapped order;
		// cancel always goes with the first label.
		if (DataUtils.isActive(
			_u6e2u6e7u6e7u6e0._ۢۢۦۣ()))
			u6e6u6dfu6e6u6e1
				._ۣ۟۠ۥۢ(
				ScriptRuntime
					.addButton(
					builder,
					BState.getString(
					decodeId(-476341241)),
					cancel),
				BState.getString(
				decodeId(-476341248)),
				null);
		else
			ScriptRuntime
				.addButton(
				u6e6u6dfu6e6u6e1
					._ۣ۟۠ۥۢ(
					builder,
					BState.getString(
					decodeId(-476341241)),
					cancel),
				BState.getString(
				decodeId(-476341248)),
				null);
		
		final AlertDialog dialog = _u6dfu6e3u6dfu6e7u6e7
			._ۣۣ۟ۤۧ(
			builder);
		
		// Both listeners get the NoticeMessage from messageOf, which is null whenever its check fails.
		SystemInfo.setDismissListener(
			dialog,
			new DismissHandler(this,
			messageOf(this)));
		
		// The dismiss listener is set before this call receives the dialog.
		_u6dfu6e5u6e1u6e1u6e1._ۢ۠ۤۦ(
			dialog);
	}
	
	// Each accessor yields null when its status check fails.
	public static Notice noticeOf(Object obj)
	{
		// Passes only while the status is negative; a non-NoticeDialog obj throws
		// ClassCastException.
		return StatusCodes.current() < 0 ? ((NoticeDialog) obj).notice : null;
	}
	
	public static String noticeTitle(Object obj)
	{
		// Unlike the two instance accessors, this check passes on zero.
		return LuaStrings.statusCode() >= 0 ? ((Notice) obj).title : null;
	}
	
	public static NoticeMessage messageOf(Object obj)
	{
		return ResourceHelper.statusCode() < 0 ? ((NoticeDialog) obj).message : null;
	}
	
	public static String messageText(Object obj)
	{
		// Requires a strictly positive status, so zero yields null.
		return _u6dfu6e7u6e1u6e4u6e1._ۣ۟ۤۢۧ() > 0 ? ((NoticeMessage) obj).text : null;
	}
}
