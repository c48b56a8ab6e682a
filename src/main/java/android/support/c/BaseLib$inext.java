/*
 * Provides a Lua-callable function whose whole work is delegated: it reads its first and second
 * call arguments through two different helpers and returns the frame that ViewHelper.inext builds
 * from them.
 */
package android.support.c;

import android.ext.CodecUtils;
import android.support.notification.NetworkUtils;
import android.support.v4.view.ViewHelper;

import app.shell.CallFrame;

final class BaseLib$inext extends VarArgFunction {
	// XORs every byte of the value with the low byte of the key
	private static int unscrambleIndex(int value) {
		int[] bytes = new int[4];
		bytes[3] = value >> 24 & 0xFF;
		bytes[2] = value >> 16 & 0xFF;
		bytes[1] = value >> 8 & 0xFF;
		bytes[0] = value & 0xFF;
		int index;
		index = 0;
		while (index < bytes.length) {
			bytes[index] ^= 0x87b0d2fe;
			++index;
		}
		return bytes[0] & 0xFF | (bytes[1] & 0xFF) << 8 | (bytes[2] & 0xFF) << 16 | (bytes[3] & 0xFF) << 24;
	}

	@Override
	public CallFrame invoke(CallFrame callframe) {
		return ViewHelper.inext(NetworkUtils.arg(callframe,
		        1),
		        CodecUtils.arg(callframe,
		        2));
	}
}
