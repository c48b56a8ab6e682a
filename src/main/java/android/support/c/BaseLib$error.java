/*
 * Raises a Lua error from a message and an optional level, and never returns normally. A nil
 * message raises whatever nilValue yields, and a non-string message is raised as the value itself.
 */
package android.support.c;

import app.compiler.LuaChunkLoader;

import android.support.v4.database.DatabaseUtils;
import android.support.v7.widget.helper.HelperFlags2;

import app.shell.LuaError;
import app.shell.LuaValue;

import app.util.StringDecoderB;

import safe.FileHelper;

final class BaseLib$error extends TwoArgFunction {

	// Byte-wise XOR of an int; not called anywhere.
	private static int xorInt(int value) {
		final int[] parts = new int[]{
			value & 0xFF,
			(value >> 8) & 0xFF,
			(value >> 16) & 0xFF,
			(value >> 24) & 0xFF
		};
		final int key = 0x282579bc;
		for (int i = 0; i < parts.length; i++) {
			parts[i] ^= key;
		}
		return (parts[0] & 0xFF)
			| ((parts[1] & 0xFF) << 8)
			| ((parts[2] & 0xFF) << 16)
			| ((parts[3] & 0xFF) << 24);
	}

	public static LuaValue nilValue() {
		// Gives NIL only while LuaChunkLoader.state() is zero or less; otherwise null, which then
		// becomes the raised error's value.
		if (LuaChunkLoader.state() <= 0) {
			return NIL;
		}
		return null;
	}

	// error([message [, level]]): raises message as a Lua error; never returns.
	@Override
	public LuaValue call(LuaValue message, LuaValue level) {
		if (!DatabaseUtils.isNil(message)) {
			if (HelperFlags2.isString(message)) {
				int lv = StringDecoderB.optInt(level, 1);
				// Level 0 raises the bare message; any other level, including the default 1 when
				// level is absent, passes the message text and that level to LuaError.
				if (lv == 0)
					throw new LuaError(message);
				throw new LuaError(FileHelper.stringOf(message), StringDecoderB.optInt(level, 1));
			} else
				throw new LuaError(message);
		} else {
			throw new LuaError(nilValue());
		}
	}
}
