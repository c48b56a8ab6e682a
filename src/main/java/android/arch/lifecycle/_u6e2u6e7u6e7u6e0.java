/*
 * Reads a prototype's is_vararg field as an int, and returns the fixed values -1 and 1.
 */
package android.arch.lifecycle;

import app.shell.Prototype;

public class _u6e2u6e7u6e7u6e0 {
	public static int _۟ۡ۠۟ۡ(Prototype p) {
		return p.is_vararg;
	}

	public static int _۟ۦۤۢۨ() {
		return -1;
	}

	public static int _ۢۢۦۣ() {
		return 1;
	}
}
