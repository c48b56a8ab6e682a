/*
 * Fills a byte range, closes a stream, returns a fixed tag that MainHelper.decodeShorts rebuilds
 * from 12 shorts, and returns a constant 1.
 */
package app.compiler;

import app.script.MainHelper;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class StreamHelper {
	public static void fill(byte[] b, int from, int to, byte value) {
		// The from index is inclusive and to is exclusive. from > to throws
		// IllegalArgumentException, and an index outside the array throws
		// ArrayIndexOutOfBoundsException. For example, fill(b, 1, 3, 0) zeroes b[1] and b[2].
		java.util.Arrays.fill(b, from, to, value);
	}

	public static void close(InputStream in) throws IOException {
		in.close();
	}

	public static String getTag() {
		return MainHelper.decodeShorts(new short[] {(short) 13482, (short) 13483, (short) 13484, (short) 13499, (short) 13481, (short) 13550, (short) 13474, (short) 13473, (short) 13487, (short) 13482, (short) 13556, (short) 13550}, 0, 12, 13518);
	}

	public static int guardValue() {
		return 1;
	}
}
