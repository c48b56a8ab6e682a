/*
 * Exposes a script function that asks the main service to kill a process using the owning script's
 * flag, and returns the boolean outcome wrapped in a call frame. Each call to ___71 counts itself
 * within a time slot taken from a clock reading. Once a slot has more than four calls, the
 * script's state is set to 3, and the kill still runs. The static accessors cast their argument
 * and return 0 or null when their guard call fails.
 */
package android.ext;

import app.compiler.ScriptBridge;

import android.app._u6dfu6e3u6dfu6e7u6e7;
import android.arch.cache._u6e3u6e2u6e0u6e6;
import android.support.constraint.lua.u6e6u6dfu6e8u6e6;
import android.support.v4.database._u6dfu6e7u6dfu6e5u6e5;
import android.support.v4.net._u6e0u6e7u6dfu6e4;
import android.support.v7.view._u6e3u6e6u6e2u6df;
import android.support.v7.widget.helper._u6dfu6e4u6e1u6e3u6e8;

import lua.Utils;

import app.shell.CallFrame;

import np.AppInfoHelper;

final class ProcessKiller extends BaseScriptFunction {
	final Script script;

	/**
	 * Calls made in the current slot, reset to 0 whenever the slot changes.
	 */
	private int count;
	
	/**
	 * Slot of the latest call, starting at 0, so the first call in any nonzero slot also clears
	 * the counter.
	 */
	private long timestamp;
	
	ProcessKiller(Script script) {
		this.count = 0;
		this.timestamp = 0L;
		this.script = script;
	}

	// XORs every byte of the value with a fixed key
	private static int mixBits(int value) {
		final int[] bytes = new int[4];
		bytes[3] = value >> 24 & 0xff;
		bytes[2] = value >> 16 & 0xff;
		bytes[1] = value >> 8 & 0xff;
		bytes[0] = value & 0xff;
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] ^= 0x6bb5db51;
		}
		return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
	}
	
	public static boolean processKill(Object object, byte flag) {
		boolean result = false;
		if (_u6e0u6e7u6dfu6e4._۟ۢۢۧ() >= 0) {
			result = ((MainService) object).processKill(flag);
		}
		return result;
	}
	
	public static int getCount(Object object) {
		int result = 0;
		if (Utils.currentValue() >= 0) {
			result = ((ProcessKiller) object).count;
		}
		return result;
	}
	
	public static byte getScriptFlag(Object object) {
		byte result = 0;
		if (_u6dfu6e4u6e1u6e3u6e8._۟ۡۨۥۢ() < 0) {
			result = ((Script) object).getFlag();
		}
		return result;
	}
	
	public static Script getScript(Object object) {
		Script result = null;
		if (_u6e3u6e6u6e2u6df.ۥۣ۟ۨ() >= 0) {
			result = ((ProcessKiller) object).script;
		}
		return result;
	}
	
	public static long getTimestamp(Object object) {
		long result = 0L;
		if (_u6e3u6e2u6e0u6e6._ۣۢ۟ۢ() < 0) {
			result = ((ProcessKiller) object).timestamp;
		}
		return result;
	}
	
	@Override
	protected int ___65() {
		return 0;
	}
	
	@Override
	public CallFrame ___71(CallFrame frame) {
		// the counter restarts whenever the time slot changes; more than four calls in one slot change the script's state
		long value = u6e6u6dfu6e8u6e6._۟ۦۦۧۧ() / 60000000000L;
		if (value != getTimestamp(this)) {
			timestamp = value;
			count = 0;
		}
		// The counter is raised before the test, so calls one to four in a slot leave the state
		// alone, and the fifth and every later one sets it to 3.
		if ((count = getCount(this) + 1) > 4) {
			ScriptBridge.setState(getScript(this), 3);
		}
		return _u6dfu6e3u6dfu6e7u6e7._۟ۦۣۨ۟(processKill(_u6dfu6e7u6dfu6e5u6e5._۟۠ۨۢۧ(), getScriptFlag(getScript(this))));
	}
	
	@Override
	String ___79() {
		return AppInfoHelper.getName();
	}
}
