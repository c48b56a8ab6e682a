/*
 * Builds a multi-choice alert dialog for a script from the title, items and checked flags it was
 * created with. Each static getter reads its field only when its own runtime guard call allows and
 * otherwise returns null, so what run passes down depends on those calls. run nests the builder
 * calls so the value each one returns becomes the first argument of the next: title first, then
 * two texts looked up through BState.getText, then the items with their checks. The
 * MultiChoiceDialog is the listener for all of them. The two fixed ints go through mixBits before
 * the lookups.
 */
package android.ext;

import android.app.AlertDialog;
import android.app._u6dfu6e3u6dfu6e7u6e7;
import android.support.annotation._u6e4u6e3u6e4u6e8;
import android.support.constraint.lua._u6e4u6dfu6e3u6df;
import android.support.design._u6e3u6e2u6dfu6e7;
import android.support.v4.database._u6dfu6e7u6dfu6e5u6e5;
import android.support.v4.media.app._u6dfu6e5u6e1u6e1u6e1;
import android.support.v4.net._u6dfu6e3u6e4u6e2u6df;
import android.support.v4.view.u6e6u6dfu6e6u6e1;
import android.support.v7.app._u6dfu6e2u6e7u6e3u6e8;
import android.support.v7.content.res._u6dfu6e0u6dfu6e6u6e2;
import android.support.v7.graphics.drawable._u6dfu6e3u6e1u6e7u6e3;

import lua.BState;

import app.compiler3.SystemInfo;

import g.compiler.AppUtils;

import app.util.ShellHelper;

import app.scripting.ScriptRuntime;

/**
 * Runnable that builds the multi-choice dialog from the captured title and items, shows it, then
 * calls setEye with true. The same MultiChoiceDialog serves as both button listeners and the item
 * listener.
 */
class MultiChoiceDialogTask implements Runnable {
	final MultiChoiceDialog dialog;
	
	private final String title;
	
	private final CharSequence[] items;
	
	MultiChoiceDialogTask(MultiChoiceDialog dialog, String title, CharSequence[] items) {
		this.dialog = dialog;
		this.title = title;
		this.items = items;
	}
	
	// XORs every byte of the value with a fixed key
	private static int mixBits(int value) {
		// Splits the int into its four bytes, lowest in bytes[0]; & 0xff drops the sign bits the
		// arithmetic shifts carry in for negative values.
		final int[] bytes = new int[4];
		bytes[3] = value >> 24 & 0xff;
		bytes[2] = value >> 16 & 0xff;
		bytes[1] = value >> 8 & 0xff;
		bytes[0] = value & 0xff;
		for (int i = 0; i < bytes.length; i++) {
			// Every slot is masked with 0xff before and after, so only the key's low byte changes
			// the result.
			bytes[i] ^= 0xe4d5f0cb;
		}
		// Reassembles the bytes in the same order they were split.
		return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
	}
	
	/**
	 * The cast means the argument must be a MultiChoiceDialogTask; run passes this.
	 */
	public static String getTitle(Object object) {
		String result = null;
		// The title is returned only while the guard call yields zero or less; otherwise null
		// reaches the title builder.
		if (_u6dfu6e2u6e7u6e3u6e8._۟ۥۡۡۢ() <= 0) {
			result = ((MultiChoiceDialogTask) object).title;
		}
		return result;
	}
	
	/**
	 * The checked state is read from the MultiChoiceDialog's checkedItems, not from this task, and
	 * is null when the guard call is positive.
	 */
	public static boolean[] getChecked(Object object) {
		boolean[] result = null;
		// Its argument is a MultiChoiceDialog, not a task, which is why run passes it
		// getDialog(this).
		if (AppUtils.currentValue() <= 0) {
			result = ((MultiChoiceDialog) object).checkedItems;
		}
		return result;
	}
	
	public static MultiChoiceDialog getDialog(Object object) {
		MultiChoiceDialog result = null;
		// This guard is strictly below zero, so at zero the dialog is null for every caller in
		// run.
		if (CodecUtils.currentValue() < 0) {
			result = ((MultiChoiceDialogTask) object).dialog;
		}
		return result;
	}
	
	public static CharSequence[] getItems(Object object) {
		CharSequence[] result = null;
		// Same pattern as getTitle, with its own guard call.
		if (_u6dfu6e3u6e1u6e7u6e3._ۣ۟ۦۨۡ() <= 0) {
			result = ((MultiChoiceDialogTask) object).items;
		}
		return result;
	}
	
	/**
	 * Unlike the getters, this acts only when the guard call is positive; otherwise the call is
	 * silently dropped.
	 */
	public static void setEye(Object object, boolean value) {
		// The argument must be the MainService; run gets it from _u6dfu6e7u6dfu6e5u6e5._۟۠ۨۢۧ().
		if (_u6dfu6e0u6dfu6e6u6e2._ۣ۟ۡ۟۟() > 0) {
			((MainService) object).eye(value);
		}
	}
	
	@Override
	public void run() {
		// Evaluated innermost first: the title is set before the two texts, then the items, their
		// checks and the listener, and the outermost call receives the finished chain.
		final AlertDialog dialog = _u6dfu6e3u6dfu6e7u6e7._ۣۣ۟ۤۧ(
				ShellHelper.setMultiChoiceItems(
						u6e6u6dfu6e6u6e1._ۣ۟۠ۥۢ(
								ScriptRuntime.addButton(
										_u6e3u6e2u6dfu6e7._ۣۢۦۢ(
												_u6e4u6e3u6e4u6e8._۟ۧۧۧ(
														_u6e4u6dfu6e3u6df._ۣۦۥ()
												),
												AppUtils.makeTitle(
														_u6dfu6e3u6e4u6e2u6df._۟ۦۥ۠ۦ(),
														getTitle(this)
												)
										),
										BState.getText(mixBits(-1261647018)),
										getDialog(this)
								),
								BState.getText(mixBits(-1261646998)),
								getDialog(this)
						),
						getItems(this),
						getChecked(getDialog(this)),
						getDialog(this)
				)
		);
		// Receives the created dialog together with the same MultiChoiceDialog used as listener
		// above.
		SystemInfo.attach(dialog, getDialog(this));
		_u6dfu6e5u6e1u6e1u6e1._ۢ۠ۤۦ(dialog);
		// Runs last, after the dialog has been handed on; when the guard is not positive the icon
		// is left as it is.
		setEye(_u6dfu6e7u6dfu6e5u6e5._۟۠ۨۢۧ(), true);
	}
}
