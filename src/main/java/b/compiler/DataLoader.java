/*
 * Provides four fixed texts and a fixed state of -1. Each text is decoded by
 * MainHelper.decodeShorts from its own short array and key. Every call decodes again and returns a
 * new string, because nothing is cached. The second and third arguments are always 0 and the
 * array's length.
 */
package b.compiler;

import app.script.MainHelper;

public class DataLoader {
	public static String prefix() {
		return MainHelper.decodeShorts(new short[] {(short) 20878, (short) 20885, (short) 20888, (short) 20881, (short) 20881, (short) 20957, (short) 20882, (short) 20872, (short) 20873, (short) 20877, (short) 20872, (short) 20873, (short) 20957, (short) 20891, (short) 20892, (short) 20884, (short) 20881, (short) 20888, (short) 20889, (short) 20935, (short) 20957}, 0, 21, 20989);
	}

	public static String tag() {
		return MainHelper.decodeShorts(new short[] {(short) 30413, (short) 30422, (short) 30427, (short) 30418, (short) 30418, (short) 30366, (short) 30414, (short) 30412, (short) 30417, (short) 30429, (short) 30427, (short) 30413, (short) 30413, (short) 30366, (short) 30421, (short) 30423, (short) 30418, (short) 30418, (short) 30427, (short) 30426}, 0, 20, 30398);
	}

	public static String messageSuffix() {
		// The array has a single element, with the same start and length pattern as the others.
		return MainHelper.decodeShorts(new short[] {(short) 12460}, 0, 1, 12421);
	}

	public static String getName() {
		return MainHelper.decodeShorts(new short[] {(short) 26680, (short) 26660, (short) 26665, (short) 26673, (short) 26651, (short) 26663, (short) 26685, (short) 26662, (short) 26668}, 0, 9, 26696);
	}

	public static int dataState() {
		return -1;
	}
}
