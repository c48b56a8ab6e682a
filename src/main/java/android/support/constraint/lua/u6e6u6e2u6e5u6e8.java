/*
 * Stateless static helpers: a string's hashCode and length, the constant -1, and one string
 * decoded from a fixed 33-entry short array with its key.
 */
package android.support.constraint.lua;

import app.script.MainHelper;

public class u6e6u6e2u6e5u6e8 {
	/**
	 * Equal strings always give equal hashes, but different strings can collide.
	 */
	public static int _ۧۤۡ_3(String s) {
		return s.hashCode();
	}

	public static String _۟ۤۡۥۧ() {
		return MainHelper.decodeShorts(new short[] {(short) 13003, (short) 13008, (short) 13021, (short) 13012, (short) 13012, (short) 12952, (short) 13021, (short) 13002, (short) 13002, (short) 13015, (short) 13002, (short) 12952, (short) 13015, (short) 13005, (short) 13004, (short) 13000, (short) 13005, (short) 13004, (short) 12952, (short) 13019, (short) 13012, (short) 13015, (short) 13003, (short) 13021, (short) 12952, (short) 13022, (short) 13017, (short) 13009, (short) 13012, (short) 13021, (short) 13020, (short) 12930, (short) 12952}, 0, 33, 12984);
	}

	public static int _۟ۡۧۨ۟() {
		return -1;
	}

	/**
	 * Counts UTF-16 char units; null throws NullPointerException.
	 */
	public static int _۟ۢ۟ۧۥ(String s) {
		return s.length();
	}
}
