/*
 * A script function that takes one argument. It passes argument 1 of the frame, with a value from
 * another class, to a helper, then always returns StringHelper.empty().
 */
package android.ext;

import app.lib.StringHelper;

import android.internal.StringDecoder;
import android.support.v4.database._u6dfu6e7u6dfu6e5u6e5;
import android.support.v7.content.res._u6dfu6e2u6dfu6e5u6e5;

import app.shell.CallFrame;

import app.lib2.LuaScriptHelper;

final class SetProgressFunction extends BaseScriptFunction {

	@Override
	protected int ___65() {
		// Reports 1, the same value RemoveSavedFunction returns.
		return 1;
	}

	@Override
	public CallFrame ___71(CallFrame frame) {
		// Argument 1 of the frame is passed on, and the result is always the empty value whatever
		// it does.
		_u6dfu6e2u6dfu6e5u6e5._۟ۡۢ۟ۨ(_u6dfu6e7u6dfu6e5u6e5._۟۠ۨۢۧ(), StringDecoder.arg(frame, 1));
		return StringHelper.empty();
	}

	@Override
	String ___79() {
		// Unlike the other functions here, this one gets its name from LuaScriptHelper rather than
		// from decoded shorts.
		return LuaScriptHelper.name();
	}

	private static int xorBytes(int v) {
		int[] a = new int[4];
		a[3] = (v >> 24) & 0xFF;
		a[2] = (v >> 16) & 0xFF;
		a[1] = (v >> 8) & 0xFF;
		a[0] = v & 0xFF;
		for (int i = 0; i < a.length; i++) {
			a[i] ^= 0x69BA_890D;
		}
		return (a[3]&0xFF)<<24|(a[2]&0xFF)<<16|(a[1]&0xFF)<<8|(a[0]&0xFF);
	}

}
