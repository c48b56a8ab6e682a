/*
 * Lua-callable function that returns the last-modified time of the path in its first argument as a
 * string, formatted with a pattern decoded from encodedStrings.
 */
package android.support.c;

import app.shell.LuaValue;
import app.shell.CallFrame;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

final class fileLib$lastTime extends VarArgFunction {
	/**
	 * All 19 entries decode together into the single pattern used by invoke.
	 */
	private static short[] encodedStrings = {20680, 20680, 20680, 20680, 20636, 20732, 20732, 20636, 20693, 20693, 20625, 20729, 20729, 20619, 20700, 20700, 20619, 20674, 20674};

	// XORs each entry of encodedStrings from offset up to (not including) length with key
	private static String decodeString(int offset, int length, int key)
	{
		char[] buf = new char[length - offset];

		for(int i = 0; i < length - offset; i++)
			buf[i] = (char)(encodedStrings[offset + i] ^ key);

		return new String(buf);
	}

	// XORs each byte of key with the low byte of a fixed mask
	private static int xorBytes(int key) {
	    int[] intBytes = new int[4];
	    intBytes[3] = (key >> 24) & 0xFF;
	    intBytes[2] = (key >> 16) & 0xFF;
	    intBytes[1] = (key >> 8) & 0xFF;
	    intBytes[0] = key & 0xFF;

	    for (int idx = 0; idx < intBytes.length; idx++)
	        intBytes[idx] = intBytes[idx] ^ 0x2d4a13cd;

	    return (0xFF & intBytes[0]) | (0xFF & intBytes[1]) << 8 | (0xFF & intBytes[2]) << 16 | (0xFF & intBytes[3]) << 24;
	}
	@Override
	public CallFrame invoke(CallFrame args) {
		String path = args.checkjstring(1);
		File file=new File(path);
		Calendar cal = Calendar.getInstance();
		// File.lastModified returns 0 for a missing or unreadable path, so such a path yields the
		// formatted epoch instant instead of an error.
		long time =file.lastModified();
		// A new formatter is built on each call, so calls share no formatter state; the text
		// follows the default time zone from Calendar.getInstance.
		SimpleDateFormat formatter = new SimpleDateFormat(decodeString(0, 19, 20657));
		cal.setTimeInMillis(time);
		return LuaValue.valueOf(formatter.format(cal.getTime()));
	}

	public fileLib$lastTime() {}
}
