/*
 * Writes the low eight bits of an int to a byte stream; another method returns 1.
 */
package android.support.v4.math;

import java.io.ByteArrayOutputStream;

public class _u6e4u6e1u6e4u6e4 {
	public static int _ۢۨۥۤ() {
		return 1;
	}

	public static void _ۤۨۤ(ByteArrayOutputStream out, int b) {
		out.write(b);
	}
}
