/*
 * Static helpers for reading and converting: two fixed strings that MainHelper.decodeShorts builds
 * from 12 and 91 shorts, an int from a data stream, an argument from a frame, Base64 text decoded
 * to bytes, a value with a fallback, and two fixed -1 values.
 */
package android.ext;

import app.script.MainHelper;
import app.shell.CallFrame;
import app.shell.LuaValue;
import java.io.DataInputStream;
import java.io.IOException;

public class CodecUtils {
	public static String tag() {
		return MainHelper.decodeShorts(new short[] {(short) 4706, (short) 4697, (short) 4692, (short) 4701, (short) 4701, (short) 4706, (short) 4692, (short) 4674, (short) 4674, (short) 4696, (short) 4702, (short) 4703}, 0, 12, 4657);
	}

	public static int readInt(DataInputStream in) throws IOException {
		// DataInputStream.readInt reads four bytes in big-endian order and throws EOFException
		// when fewer than four remain.
		return in.readInt();
	}

	public static LuaValue arg(CallFrame args, int i) {
		// Positions count from 1, as the script functions' own argument reads at position 1 show.
		return args.arg(i);
	}

	public static byte[] decodeText(String s) {
		// DEFAULT accepts the standard alphabet with line breaks, and bad input makes
		// android.util.Base64.decode throw IllegalArgumentException.
		return android.util.Base64.decode(s, android.util.Base64.DEFAULT);
	}

	public static LuaValue metaOrSelf(LuaValue v, LuaValue d) {
		// Passes d to v.optvalue as the fallback value.
		return v.optvalue(d);
	}

	public static String getName() {
		// The text is decoded again from 91 shorts and a key on every call, so a caller that needs
		// it repeatedly can keep the result.
		return MainHelper.decodeShorts(new short[] {(short) 32641, (short) 32652, (short) 32645, (short) 32658, (short) 32660, (short) 32712, (short) 32660, (short) 32645, (short) 32664, (short) 32660, (short) 32704, (short) 32699, (short) 32716, (short) 32704, (short) 32642, (short) 32661, (short) 32660, (short) 32660, (short) 32655, (short) 32654, (short) 32721, (short) 32704, (short) 32699, (short) 32716, (short) 32704, (short) 32642, (short) 32661, (short) 32660, (short) 32660, (short) 32655, (short) 32654, (short) 32722, (short) 32704, (short) 32699, (short) 32716, (short) 32704, (short) 32642, (short) 32661, (short) 32660, (short) 32660, (short) 32655, (short) 32654, (short) 32723, (short) 32701, (short) 32701, (short) 32701, (short) 32713, (short) 32704, (short) 32717, (short) 32734, (short) 32704, (short) 32654, (short) 32661, (short) 32653, (short) 32642, (short) 32645, (short) 32658, (short) 32704, (short) 32655, (short) 32646, (short) 32704, (short) 32660, (short) 32648, (short) 32645, (short) 32704, (short) 32642, (short) 32661, (short) 32660, (short) 32660, (short) 32655, (short) 32654, (short) 32704, (short) 32656, (short) 32658, (short) 32645, (short) 32659, (short) 32659, (short) 32645, (short) 32644, (short) 32716, (short) 32704, (short) 32720, (short) 32704, (short) 32646, (short) 32655, (short) 32658, (short) 32704, (short) 32654, (short) 32655, (short) 32654, (short) 32645}, 0, 91, 32736);
	}

	public static int currentValue() {
		return -1;
	}

	public static int codecState() {
		return -1;
	}
}
