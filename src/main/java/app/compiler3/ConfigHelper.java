/*
 * Three getters, checkValue, seed and level, each of which always returns 1.
 */
package app.compiler3;

public class ConfigHelper {
	public static int checkValue() {
		return 1;
	}

	public static int seed() {
		return 1;
	}

	public static int level() {
		return 1;
	}
}
