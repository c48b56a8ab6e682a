/*
 * Keeps a text view in step with a seek bar, showing the bar's progress shifted by a fixed base
 * each time the progress changes. Only progress changes are handled; starting and stopping a touch
 * do nothing.
 */
package android.ext;

import android.menu._u6e4u6e0u6e5u6e7;
import android.support.notification.u6e6u6e2u6e0u6e3;
import android.support.v4.app._u6dfu6e6u6e8u6dfu6e1;
import android.widget.SeekBar;
import android.widget.TextView;

import app.util.ShellHelper;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final DialogTask dialog;
	
	/**
	 * Offset added to the raw progress before it is shown, fixed at construction.
	 */
	private final int base;
	
	private final TextView view;
	
	SeekBarListener(DialogTask dialog, TextView view, int base) {
		this.dialog = dialog;
		this.view = view;
		this.base = base;
	}
	
	// XORs every byte of the value with a fixed key
	private static int mixBits(int value) {
		final int[] bytes = new int[4];
		bytes[3] = value >> 24 & 0xff;
		bytes[2] = value >> 16 & 0xff;
		bytes[1] = value >> 8 & 0xff;
		bytes[0] = value & 0xff;
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] ^= 0x92c4ad8d;
		}
		return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
	}
	
	public static TextView getView(Object object) {
		TextView result = null;
		if (_u6dfu6e6u6e8u6dfu6e1._ۢۡ۟ۥ() > 0) {
			result = ((SeekBarListener) object).view;
		}
		return result;
	}
	
	/**
	 * When the guard value is positive this returns 0, so the view shows the raw progress.
	 */
	public static int getBase(Object object) {
		int result = 0;
		if (_u6e4u6e0u6e5u6e7._ۣۣ۟۠ۧ() <= 0) {
			result = ((SeekBarListener) object).base;
		}
		return result;
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
		// The +10 and -10 cancel, so the text is base plus progress: a base of 5 with progress 3
		// shows 8, whether the change came from the user or from code.
		u6e6u6e2u6e0u6e3._ۣۨۤۢ(getView(this), ShellHelper.toText(getBase(this) + 10 + value - 10));
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}
	
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
