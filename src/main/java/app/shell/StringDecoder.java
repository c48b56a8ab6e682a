/*
 * Holds small helpers: two methods decode fixed short arrays into strings through MainHelper, one
 * writes an int to a stream, and one returns a fixed -1.
 */
package app.shell;

import java.io.IOException;
import java.io.DataOutputStream;
import app.script.MainHelper;

public class StringDecoder {
	public static String countSeparator() {
		// Each call decodes the array again and builds a new string; nothing is cached.
		return MainHelper.decodeShorts(new short[] {(short) 12396, (short) 12400, (short) 12396, (short) 12348, (short) 12333, (short) 12350, (short) 12333, (short) 12321, (short) 12351, (short) 12396}, 0, 10, 12364);
	}

	public static String suffix() {
		return MainHelper.decodeShorts(new short[] {(short) 26119, (short) 26205, (short) 26184, (short) 26203}, 0, 4, 26153);
	}

	public static void write(DataOutputStream out, int v) throws IOException {
		// writeInt writes four bytes, high byte first.
		out.writeInt(v);
	}

	public static int guardValue() {
		return -1;
	}
}
