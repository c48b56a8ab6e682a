/*
 * Exposes a script function that asks the main service to pause a process using the owning
 * script's flag, and returns the boolean outcome wrapped in a call frame. Unlike the kill
 * function, it keeps no call counter and passes true as the last pause argument. The static
 * accessors cast their argument and return 0 or null when their guard call fails.
 */
package android.ext;

import android.app._u6dfu6e3u6dfu6e7u6e7;
import android.support.v4.database._u6dfu6e7u6dfu6e5u6e5;
import android.support.v4.hardware.display._u6dfu6e6u6e0u6e4;
import android.support.v4.net._u6e0u6e7u6dfu6e4;

import app.shell.CallFrame;

import g.compiler.CompilerHelper;

final class ProcessPauser extends BaseScriptFunction {
	final Script script;
	
	ProcessPauser(Script script) {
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
			bytes[i] ^= 0x5781010c;
		}
		return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
	}
	
	public static byte getScriptFlag(Object object) {
		byte result = 0;
		if (CompilerHelper.currentValue() <= 0) {
			result = ((Script) object).getFlag();
		}
		return result;
	}
	
	/**
	 * When the guard value is not positive, this returns false without calling the service;
	 * otherwise the argument must be a MainService or the cast fails.
	 */
	public static boolean processPause(Object object, byte flag, boolean value) {
		boolean result = false;
		if (_u6dfu6e6u6e0u6e4._ۣۣ۟۟() > 0) {
			result = ((MainService) object).processPause(flag, value);
		}
		return result;
	}
	
	public static Script getScript(Object object) {
		Script result = null;
		if (_u6e0u6e7u6dfu6e4._۟ۢۢۧ() >= 0) {
			result = ((ProcessPauser) object).script;
		}
		return result;
	}
	
	@Override
	protected int ___65() {
		return 0;
	}
	
	@Override
	public CallFrame ___71(CallFrame frame) {
		return _u6dfu6e3u6dfu6e7u6e7._۟ۦۣۨ۟(
				processPause(
						_u6dfu6e7u6dfu6e5u6e5._۟۠ۨۢۧ(),
						getScriptFlag(getScript(this)),
						true
				)
		);
	}
	
	@Override
	String ___79() {
		return FunctionNames.getName();
	}
}
