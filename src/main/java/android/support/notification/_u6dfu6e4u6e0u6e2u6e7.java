/*
 * Two helpers: one rebuilds a fixed string from ten shorts through MainHelper.decodeShorts, the
 * other copies out the bytes written to a ByteArrayOutputStream so far.
 */
package android.support.notification;

import java.io.ByteArrayOutputStream;
import app.script.MainHelper;

public class _u6dfu6e4u6e0u6e2u6e7 {
	public static String _ۣۦۨ() {
		return MainHelper.decodeShorts(new short[] {(short) 30990, (short) 30977, (short) 30984, (short) 30988, (short) 31007, (short) 31022, (short) 30988, (short) 30990, (short) 30981, (short) 30984}, 0, 10, 31085);
	}

	public static byte[] _ۢۧۢ۠(ByteArrayOutputStream out) {
		// toByteArray returns a fresh copy, so later writes to the stream do not appear in the
		// returned array.
		return out.toByteArray();
	}
}
