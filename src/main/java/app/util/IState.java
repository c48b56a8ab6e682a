/*
 * Supplies two names that MainHelper.decodeShorts decodes from fixed short arrays. Each call
 * builds a fresh string, and the second and third arguments are always 0 and the array's length.
 */
package app.util;

import app.script.MainHelper;

public class IState {
	public static String getName() {
		return MainHelper.decodeShorts(new short[] {(short) 26582, (short) 26562, (short) 26591, (short) 26589, (short) 26610, (short) 26577, (short) 26563, (short) 26581, (short) 26502, (short) 26500}, 0, 10, 26544);
	}

	public static String getSourceName() {
		return MainHelper.decodeShorts(new short[] {(short) 7473, (short) 7475, (short) 7458, (short) 7429, (short) 7475, (short) 7479, (short) 7460, (short) 7477, (short) 7486, (short) 7426, (short) 7471, (short) 7462, (short) 7475}, 0, 13, 7510);
	}
}
